// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;
public record ResourceLocation(String namespace, String path) {
	/**
	 * Accepts invalid characters; Minecraft throws.
	 */
	public ResourceLocation(String id) {
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}
	public String m_135827_() { return namespace; }
	public String m_135815_() { return path; }
	public String toString() { return namespace + ":" + path; }
}
