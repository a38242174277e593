// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model.geom.builders;
import java.util.*;
import net.minecraft.client.model.geom.*;
public record PartDefinition(List<float[]> boxes, PartPose pose, Map<String, PartDefinition> children) {
	PartDefinition(List<float[]> boxes, PartPose pose) { this(boxes, pose, new LinkedHashMap<>()); }
	public PartDefinition m_171599_(String name, CubeListBuilder boxes, PartPose pose) {
		// Shares the builder's live box list; Minecraft's child keeps an immutable copy of the
		// cubes.
		PartDefinition child = new PartDefinition(boxes.boxes, pose);
		children.put(name, child);
		return child;
	}
	ModelPart bake(int width, int height) {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((name, c) -> baked.put(name, c.bake(width, height)));
		return new ModelPart(boxes.stream().map(b -> new float[]{b[0], b[1], b[2], b[3], b[4], b[5], b[6] / width, b[7] / height}).toList(),
				baked, pose);
	}
}
