// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;
public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public float f_20902_;
	public boolean f_20911_;
	public float f_20898_;
	public InteractionHand f_20912_;
	private float health = 20;
	private DamageSource lastSource;
	private ItemStack useItem = ItemStack.f_41583_;
	private int useRemaining;
	private InteractionHand usedHand = InteractionHand.MAIN_HAND;
	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	/**
	 * Calls the item's use tick and counts down, but never finishes or stops use at zero, unlike
	 * Minecraft.
	 */
	public void m_8119_() {
		super.m_8119_();
		if (m_6117_()) {
			useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useRemaining);
			useRemaining--;
		}
	}
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance old = effects.get(effect.m_19544_());
		if (old != null && (effect.m_19564_() < old.m_19564_()
				|| effect.m_19564_() == old.m_19564_() && effect.m_19557_() <= old.m_19557_()))
			return false;
		effects.put(effect.m_19544_(), effect);
		return true;
	}
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
	public float m_21223_() { return health; }
	/**
	 * Always 20 here; Minecraft reads the max-health attribute.
	 */
	public float m_21233_() { return 20; }
	public void m_21153_(float health) { this.health = Math.max(0, Math.min(m_21233_(), health)); }
	public void m_5634_(float amount) {
		if (health > 0) m_21153_(health + amount);
	}
	/**
	 * Only posts the Forge attack event and subtracts the amount; armor, invulnerability ticks and
	 * death are skipped, unlike Minecraft.
	 */
	public boolean m_6469_(DamageSource source, float amount) {
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source))) return false;
		lastSource = source;
		f_20898_ = amount;
		m_21153_(health - amount);
		return true;
	}
	public DamageSource m_21225_() { return lastSource; }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
	public void m_21011_(InteractionHand hand, boolean update) {
		f_20911_ = true;
		f_20912_ = hand;
	}
	public void m_6672_(InteractionHand hand) {
		useItem = m_21120_(hand);
		useRemaining = useItem.m_41720_().m_8105_(useItem);
		usedHand = hand;
	}
	public boolean m_6117_() { return !useItem.m_41619_(); }
	public InteractionHand m_7655_() { return usedHand; }
	public ItemStack m_21211_() { return useItem; }
	public int m_21212_() { return useRemaining; }
}
