// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;
public final class Attributes {
	public static final Attribute f_22281_ = new Attribute();
	public static final Attribute f_22283_ = new Attribute();
	public static final Attribute f_22284_ = new Attribute();
}
