// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;
public enum EquipmentSlot {
	/**
	 * OFFHAND has index 0 here; in Minecraft its index is 1.
	 */
	MAINHAND("mainhand", 0), OFFHAND("offhand", 0), FEET("feet", 0), LEGS("legs", 1), CHEST("chest", 2), HEAD("head", 3);
	private final String name;
	private final int index;
	EquipmentSlot(String name, int index) {
		this.name = name;
		this.index = index;
	}
	public String m_20751_() { return name; }
	public int m_20749_() { return index; }
}
