package peltavio;

import loader.ModLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The mod loaded once, as the example loads it, and fresh worlds to run jobs in. */
class Game {
	static {
		ModLoader.load();
	}

	static ServerPlayer player() {
		ServerPlayer p = new ServerPlayer(new ServerLevel(new MinecraftServer()));
		p.m_9236_().m_7967_(p);
		return p;
	}

	static ItemStack stack(String id) {
		return new ItemStack(TaintedMagic.item(id));
	}

	static void tick(net.minecraft.world.entity.player.Player p) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
	}

	/** A new client level with its player, after the client tick that resets the client state. */
	static LocalPlayer client() {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = new ClientLevel();
		mc.f_91074_ = new LocalPlayer(mc.f_91073_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		return mc.f_91074_;
	}
}
