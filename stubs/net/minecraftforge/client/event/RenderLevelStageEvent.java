// Stand-in for Forge 47.
package net.minecraftforge.client.event;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraftforge.eventbus.api.*;
public class RenderLevelStageEvent extends Event {
	private final Stage stage;
	private final PoseStack pose;
	private final float partialTick;
	private final Camera camera;
	public RenderLevelStageEvent(Stage stage, PoseStack pose, float partialTick, Camera camera) {
		this.stage = stage;
		this.pose = pose;
		this.partialTick = partialTick;
		this.camera = camera;
	}
	public Stage getStage() { return stage; }
	public PoseStack getPoseStack() { return pose; }
	public float getPartialTick() { return partialTick; }
	public Camera getCamera() { return camera; }
	/**
	 * A fixed two-value enum; Forge's Stage is a class with many more stages.
	 */
	public enum Stage {
		AFTER_TRANSLUCENT_BLOCKS, AFTER_PARTICLES
	}
}
