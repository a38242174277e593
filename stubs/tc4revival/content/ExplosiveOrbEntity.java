// Stand-in for the magic mod.
package tc4revival.content;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class ExplosiveOrbEntity extends Entity {
	static final EntityType<ExplosiveOrbEntity> TYPE = EntityType.Builder.<ExplosiveOrbEntity>m_20704_(
			(type, level) -> new ExplosiveOrbEntity(level, null, 0, false), MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("explosive_orb");
	public final float damage;
	public ExplosiveOrbEntity(Level level, LivingEntity owner, float damage, boolean incendiary) {
		super(TYPE, level);
		this.damage = damage;
		if (owner != null) {
			m_6034_(owner.m_146892_().f_82479_, owner.m_146892_().f_82480_, owner.m_146892_().f_82481_);
			m_20256_(owner.m_20154_());
		}
	}
}
