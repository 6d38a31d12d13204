package info.welmenia.moredyes.block.tileentity;

import info.welmenia.moredyes.block.TileColor;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntitySign;

/** A sign with the global colour index of its dye; the NBT key is "color", as dynmap reads. */
public class TileEntityMDSign extends TileEntitySign {
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        func_70296_d();
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        color = tag.func_74762_e("color");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("color", color);
    }

    /** Clients get the colour with the text, as TileColor sends its colour. */
    @Override
    public Packet func_145844_m() {
        return TileColor.describe(this);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }
}
