package cpw.mods.fml.common.network.simpleimpl;

/** Stand-in for FML's handler of a received message. */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
