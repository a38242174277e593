// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.phys.*;
public abstract class Level {
	public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
	public RandomSource f_46441_ = new RandomSource(System.nanoTime());
	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	protected long dayTime;
	protected boolean raining, thundering;
	protected Level(boolean clientSide) { f_46443_ = clientSide; }
	/**
	 * Always the overworld key here.
	 */
	public ResourceKey<Level> m_46472_() { return f_46428_; }
	public RegistryAccess m_9598_() { return RegistryAccess.GAME; }
	public boolean m_7967_(Entity entity) { return entities.add(entity); }
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return entities.stream().filter(type::isInstance).filter(e -> e.m_20191_().m_82381_(box)).map(type::cast).toList(); }
	/**
	 * Only records the sound id; position, player, volume and pitch are ignored.
	 */
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(sound.m_11660_().toString()); }
	public long m_46468_() { return dayTime; }
	public boolean m_46471_() { return raining; }
	public boolean m_46470_() { return thundering; }
}
