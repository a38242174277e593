// Stand-in for Minecraft 1.20.1 and Forge 47.
package net.minecraft.world.entity.item;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
public class ItemEntity extends Entity {
	private final ItemStack stack;
	private int age;
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.stack = stack;
	}
	public int m_32059_() { return age; }
	public void m_8119_() {
		if (stack.m_41720_().onEntityItemUpdate(stack, this)) return;
		super.m_8119_();
		// Ages without despawning; Minecraft discards the item once its age reaches the lifespan.
		age++;
	}
}
