// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;
public enum ArmorMaterials {
	/**
	 * No toughness or knockback resistance; Minecraft's diamond armor has toughness 2.
	 */
	DIAMOND(33, new int[]{3, 8, 6, 3}, 10);
	private static final int[] BASE_DURABILITY = {11, 16, 15, 13};
	private final int durability, enchantment;
	private final int[] defense;
	ArmorMaterials(int durability, int[] defense, int enchantment) {
		this.durability = durability;
		this.defense = defense;
		this.enchantment = enchantment;
	}
	public int m_266425_(ArmorItem.Type type) { return BASE_DURABILITY[type.ordinal()] * durability; }
	public int m_7366_(ArmorItem.Type type) { return defense[type.ordinal()]; }
	public int m_6646_() { return enchantment; }
}
