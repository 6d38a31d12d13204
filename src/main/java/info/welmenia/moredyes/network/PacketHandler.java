/*
 * Sends a packed mod colour from the server to clients over one channel with a single message
 * type. init must run before any send, since the channel field is null until then. On the client,
 * the message's handler passes the entity id and colour to the proxy.
 */
package info.welmenia.moredyes.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import info.welmenia.moredyes.MoreDyes;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

/** Tells clients the mod colour of a sheep or a pet's collar. */
public final class PacketHandler
{
	/** The distance within which players track animals, as the game has it. */
	private static final double TRACKING_RANGE = 80.0D;

	private static SimpleNetworkWrapper channel;

	private PacketHandler()
	{
	}

	public static void init()
	{
		channel = NetworkRegistry.INSTANCE.newSimpleChannel(MoreDyes.MODID);
		// Discriminator 0 and Side.CLIENT: the handler runs on the receiving client.
		channel.registerMessage(ColorMessage.Handler.class, ColorMessage.class, 0, Side.CLIENT);
	}

	/** To every player tracking the entity. */
	public static void sendColor(Entity entity, int color)
	{
		for (Object o : entity.field_70170_p.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			double dx = player.field_70165_t - entity.field_70165_t;
			double dz = player.field_70161_v - entity.field_70161_v;
			// Range is horizontal only and compared squared: dx 60 and dz 60 give 7200, which is
			// over 6400, so that player is skipped.
			if (player instanceof EntityPlayerMP && dx * dx + dz * dz <= TRACKING_RANGE * TRACKING_RANGE)
			{
				sendColor(entity, color, (EntityPlayerMP) player);
			}
		}
	}

	public static void sendColor(Entity entity, int color, EntityPlayerMP player)
	{
		channel.sendTo(new ColorMessage(entity.func_145782_y(), color), player);
	}

	public static class ColorMessage implements IMessage
	{
		private int entityId;
		private int color;

		/**
		 * Left empty because the network code builds a message with no arguments and then fills it
		 * through fromBytes.
		 */
		public ColorMessage()
		{
		}

		ColorMessage(int entityId, int color)
		{
			this.entityId = entityId;
			this.color = color;
		}

		@Override
		public void fromBytes(ByteBuf buf)
		{
			// Reads in the order toBytes writes: id, then colour.
			this.entityId = buf.readInt();
			this.color = buf.readInt();
		}

		@Override
		public void toBytes(ByteBuf buf)
		{
			buf.writeInt(this.entityId);
			buf.writeInt(this.color);
		}

		public static class Handler implements IMessageHandler<ColorMessage, IMessage>
		{
			@Override
			public IMessage onMessage(ColorMessage message, MessageContext ctx)
			{
				MoreDyes.proxy.setSheepColor(message.entityId, message.color);
				// No reply is sent.
				return null;
			}
		}
	}
}
