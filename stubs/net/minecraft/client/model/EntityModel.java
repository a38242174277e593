// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;
import net.minecraft.world.entity.*;
/**
 * Declares no render or animation methods, unlike the game's model.
 */
public abstract class EntityModel<T extends Entity> {}
