/*
 * Entry point of the mod. Its constructor queues every item, block and entity type on deferred
 * registers, then attaches those registers, the common config and two listeners to the buses.
 * Common setup later hands the rest to TMRuntime.setup as queued work. The entity type objects and
 * the item and block lookups are used by the client code and the tests.
 */
package peltavio;

import java.util.List;
import java.util.Locale;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod("taintedmagic")
public class TaintedMagic {
	/**
	 * All three registers use the "taintedmagic" namespace, so each id becomes taintedmagic:<id>.
	 */
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "taintedmagic");
	private static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "taintedmagic");
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "taintedmagic");
	/**
	 * Hitboxes are square: width and height both take size, 0.5 here and 0.25 for the two below.
	 */
	public static final RegistryObject<EntityType<TMProjectile>> DARK = entity("dark_orb", TMProjectile::new, 0.5F);
	public static final RegistryObject<EntityType<TMProjectile>> DIFFUSION = entity("diffusion", TMProjectile::new, 0.25F);
	public static final RegistryObject<EntityType<HomingShardProjectile>> SHARD = entity("homing_shard", HomingShardProjectile::new, 0.25F);

	/**
	 * The supplier builds the type only when the register runs it, and passes the bare id, without
	 * namespace, to the builder's last call.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> entity(String id, EntityType.EntityFactory<T> factory, float size) {
		return ENTITIES.register(id, () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC).m_20699_(size, size).m_20712_(id));
	}

	public TaintedMagic() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		List<String> materials = List.of("thaumium", "voidmetal", "shadowmetal");
		// The material index 0, 1, 2 follows the list order, and KatanaItem takes it as its tier.
		// KatanaTest expects attack damage and warp to rise in that order.
		for (int material = 0; material < 3; material++) {
			// Copied to an effectively final local because the lambda cannot capture the changing
			// loop variable.
			int m = material;
			ITEMS.register("katana_" + materials.get(m), () -> new KatanaItem(m));
		}
		// Three pieces per set, no boots. The boolean is true for the shadow set and false for the
		// void set.
		for (ArmorItem.Type type : List.of(ArmorItem.Type.HELMET, ArmorItem.Type.CHESTPLATE, ArmorItem.Type.LEGGINGS)) {
			String piece = type.name().toLowerCase(Locale.ROOT);
			ITEMS.register("void_fortress_" + piece, () -> new TMArmor.Fortress(type, false));
			ITEMS.register("shadow_fortress_" + piece, () -> new TMArmor.Fortress(type, true));
		}
		ITEMS.register("voidmetal_goggles", () -> new TMArmor.Goggles(true));
		ITEMS.register("warped_goggles", () -> new TMArmor.Goggles(false));
		ITEMS.register("voidwalker_boots", TMArmor.Boots::new);
		// Both curios share TMCurio; only the registry id tells them apart.
		for (String id : List.of("voidwalker_sash", "lumos_ring"))
			ITEMS.register(id, TMCurio::new);
		// Items with no behaviour of their own, found elsewhere by id.
		for (String id : List.of("flyte_charm", "shard_of_creation", "shadowmetal_ingot", "gate_key"))
			ITEMS.register(id, () -> new Item(new Item.Properties()));
		for (String kind : List.of("mage_mace", "lumos"))
			ITEMS.register("focus_" + kind, () -> new MagicFocus(kind));
		for (String kind : List.of("salis_tempestas", "salis_tempus"))
			ITEMS.register(kind, () -> new UtilityItem(kind));
		// Only blocks are registered for these, no block items, which keeps the mod's item count
		// at 22.
		for (String id : List.of("warpwood_leaves", "warpwood_sapling", "nightshade_bush"))
			BLOCKS.register(id, () -> new Block(BlockBehaviour.Properties.m_284310_().m_60955_()));
		// Queued entries are added when this bus fires the registry event, so every register call
		// above has to come first.
		ITEMS.register(bus);
		BLOCKS.register(bus);
		ENTITIES.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TMConfig.SPEC);
		// The TMRuntime instance handles game-bus events, while this instance listens on the mod
		// bus for setup.
		MinecraftForge.EVENT_BUS.register(new TMRuntime());
		bus.register(this);
	}

	@SubscribeEvent
	public void setup(FMLCommonSetupEvent event) {
		// TMRuntime.setup runs as queued work, not directly inside this handler.
		event.enqueueWork(TMRuntime::setup);
	}

	/**
	 * Takes an id without namespace: item("gate_key") looks up taintedmagic:gate_key.
	 */
	public static Item item(String id) {
		return TMRuntime.item("taintedmagic:" + id);
	}

	public static Block block(String id) {
		return TMRuntime.block("taintedmagic:" + id);
	}
}
