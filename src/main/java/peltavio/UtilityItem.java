/*
 * An item whose dropped form hands each entity tick to TMRuntime.saltTick and then returns false,
 * so the rest of that tick still runs. kind records which salt it is.
 */
package peltavio;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class UtilityItem extends Item {
	public final String kind;

	public UtilityItem(String kind) {
		super(new Properties());
		this.kind = kind;
	}

	@Override
	public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
		TMRuntime.saltTick(entity, this);
		return false;
	}
}
