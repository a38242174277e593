package peltavio;

import static org.junit.jupiter.api.Assertions.*;

import loader.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;
import thaumcraft.api.research.*;

class LoadTest {
	@Test
	void loadRegistersEverythingAndRunsSetup() {
		Game.stack("flyte_charm");
		assertEquals(22, ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.m_135827_().equals("taintedmagic")).count());
		assertEquals(3, ForgeRegistries.BLOCKS.getKeys().size());
		assertEquals(3, ForgeRegistries.ENTITY_TYPES.getKeys().size());
		assertInstanceOf(KatanaItem.class, TaintedMagic.item("katana_shadowmetal"));
		assertSame(TMConfig.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
		assertTrue(ResearchPresentation.background("taintedmagic:background").isPresent());
		assertEquals(3, ModLoader.RENDERERS.renderers.size());
	}
}
