// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;
import net.minecraft.world.entity.*;
public class PlayerModel<T extends LivingEntity> extends EntityModel<T> {}
