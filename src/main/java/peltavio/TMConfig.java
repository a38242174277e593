/*
 * Declares the mod's four common config values on one builder and builds SPEC after them, so SPEC
 * holds every define above it. TaintedMagic registers SPEC as the COMMON config. The two int
 * values only accept 1 to 72000 and 0 to 1000.
 */
package peltavio;

import net.minecraftforge.common.ForgeConfigSpec;

public class TMConfig {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec.BooleanValue CUSTOM_BACKGROUND = BUILDER.define("customBackground", true);
	public static final ForgeConfigSpec.BooleanValue RESEARCH_TAGS = BUILDER.define("researchTags", true);
	public static final ForgeConfigSpec.IntValue WARP_REFRESH = BUILDER.defineInRange("warpRefresh", 100, 1, 72000);
	public static final ForgeConfigSpec.IntValue MACE_DAMAGE = BUILDER.defineInRange("maceDamage", 6, 0, 1000);
	public static final ForgeConfigSpec SPEC = BUILDER.build();
}
