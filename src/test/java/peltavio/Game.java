/*
 * Shared fixtures for the tests. Loading the class runs ModLoader.load once per JVM. The helpers
 * make new server players, mobs on the z axis, mod stacks with one int tag, a fixed random roll,
 * player ticks, and a client level whose resetting tick has already run.
 */
package peltavio;

import loader.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

/** The mod loaded once, as the example loads it, and fresh worlds to run jobs in. */
class Game {
	static {
		// Runs on the first use of any helper, so every test class that imports Game works with a
		// loaded mod.
		ModLoader.load();
	}

	static ServerPlayer player() {
		// Each call builds a new server and level, so players never share a world. The player is
		// added to its level so searches there find it.
		ServerPlayer p = new ServerPlayer(new ServerLevel(new MinecraftServer()));
		p.m_9236_().m_7967_(p);
		return p;
	}

	/** A living entity z blocks in front of the player. */
	static LivingEntity mob(Player p, double z) {
		// Placed at x 0, y 0 and added to the player's level so range searches find it.
		LivingEntity e = EntityType.Builder.<LivingEntity>m_20704_(LivingEntity::new, MobCategory.MISC).m_20712_("mob").m_20615_(p.m_9236_());
		e.m_6034_(0, 0, z);
		p.m_9236_().m_7967_(e);
		return e;
	}

	/** Every roll of the level's random gives this. */
	static void rig(Entity e, int roll) {
		e.m_9236_().f_46441_ = new RandomSource(0) {
			// Only m_188503_ is overridden; every call returns roll, whatever the bound.
			public int m_188503_(int bound) {
				return roll;
			}
		};
	}

	static ItemStack stack(String id) {
		return new ItemStack(TaintedMagic.item(id));
	}

	static ItemStack stack(String id, String key, int value) {
		ItemStack s = stack(id);
		s.m_41784_().m_128405_(key, value);
		return s;
	}

	static void tick(Player p) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
	}

	/** A new client level with its player, after the client tick that resets the client state. */
	static LocalPlayer client() {
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91073_ = new ClientLevel();
		mc.f_91074_ = new LocalPlayer(mc.f_91073_);
		// Posting the END client tick with the new level in place clears client state such as
		// TMClient.SPARKS.
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		return mc.f_91074_;
	}
}
