package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Stand-in for FML's simple channel. Client and server share this process, so a message sent to
 * a side is written to bytes, read back into a new message and handed to the handler registered
 * for that side.
 */
public class SimpleNetworkWrapper {
    private final String name;
    private final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        try {
            handlers.put(side + message.getName(), handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private void deliver(IMessage message, Side side) {
        IMessageHandler handler = handlers.get(side + message.getClass().getName());
        if (handler == null) {
            return;
        }
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage copy = message.getClass().newInstance();
            copy.fromBytes(buf);
            handler.onMessage(copy, new MessageContext(side));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT);
    }
}
