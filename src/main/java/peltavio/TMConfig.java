package peltavio;

import net.minecraftforge.common.ForgeConfigSpec;

public class TMConfig {
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec.BooleanValue CUSTOM_BACKGROUND = BUILDER
			.comment("Show the mod's own background on its research tab.")
			.define("customBackground", true);
	public static final ForgeConfigSpec.BooleanValue RESEARCH_TAGS = BUILDER
			.comment("Put [TM] before the mod's unlocked research.")
			.define("researchTags", true);
	public static final ForgeConfigSpec.IntValue WARP_REFRESH = BUILDER
			.comment("Warpwood rods refill every round(warpRefresh / permanent warp) ticks.")
			.defineInRange("warpRefresh", 100, 1, 72000);
	public static final ForgeConfigSpec.IntValue MACE_DAMAGE = BUILDER
			.comment("Attack damage of a wand with the mage's mace focus, before potency and the staff bonus.")
			.defineInRange("maceDamage", 6, 0, 1000);
	public static final ForgeConfigSpec SPEC = BUILDER.build();
}
