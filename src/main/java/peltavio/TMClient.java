/*
 * Draws the mod's client-side visuals: custom sparkle and wisp particles, a spinning circle around
 * a player who carries the flyte charm, katanas on the player's back and in hand, and billboard
 * sprites for two projectiles. Spawn methods append to the shared SPARKS list; the client tick
 * advances and expires those particles, and a level-stage render handler draws them. The tick
 * handler also rescans the inventory for the charm every five ticks, and charmCircle reads the
 * cached result. SPARKS, KATANA_CACHE and the charm state belong to one client level and are all
 * reset when that level changes. The nested Registration class hooks renderers, layers, models,
 * item colours and block render layers into the mod event bus.
 */
package peltavio;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import tc4revival.client.EldritchOrbRenderer;
import tc4revival.client.TCRenderTypes;

import thaumcraft.api.research.ResearchTooltipEvent;

/**
 * Handlers in this class listen on the client-only game event bus; the mod-bus registrations live
 * in the nested Registration class.
 */
@Mod.EventBusSubscriber(modid="taintedmagic", value=Dist.CLIENT)
public class TMClient {
   @SubscribeEvent
   public static void researchTooltip(ResearchTooltipEvent e) {
      // The prefix is added only when the entry is unlocked, its id is in the taintedmagic
      // namespace, and the research-tag config option is on.
      if (!e.locked() && e.research().startsWith("taintedmagic:") && TMConfig.RESEARCH_TAGS.get()) {
         // Puts the literal "[TM] " in front of the existing description text.
         e.setDescription(Component.m_237113_("[TM] ").m_7220_(e.description()));
      }
   }

   static final ResourceLocation PARTICLES = new ResourceLocation("thaumcraft:textures/misc/particles.png");
   static final ResourceLocation SCRIPT = new ResourceLocation("thaumcraft:textures/misc/script.png");
   static final ResourceLocation CIRCLE = new ResourceLocation("taintedmagic:textures/misc/circle.png");
   /**
    * Indexed by a katana's material value, so the order must match material values 0, 1 and 2 used
    * by KatanaLayer and ItemRenderer.
    */
   static final ResourceLocation[] KATANA_TEXTURES = {
      new ResourceLocation("taintedmagic:textures/models/modelkatanathaumium.png"),
      new ResourceLocation("taintedmagic:textures/models/modelkatanavoidmetal.png"),
      new ResourceLocation("taintedmagic:textures/models/modelkatanashadowmetal.png")
   };
   /**
    * Cached result of the charm inventory scan in tick, read every frame by charmCircle so the
    * inventory is not walked per frame.
    */
   private static boolean hasFlyteCharm;
   /**
    * Starting at -100 makes the next check run at once, because any tick count of 0 or more is at
    * least 5 away from -100.
    */
   private static int lastCharmCheckTick = -100;
   // Per player: {last scan tick, bitmask of katana materials found, first slot for each of the three materials}
   private static final Map<Player, int[]> KATANA_CACHE = new WeakHashMap<>();

   /**
    * Holds at most 4000 entries when filled through sparkles, which evicts the oldest at index 0
    * first.
    */
   static final ArrayList<Spark> SPARKS = new ArrayList<>();
   /**
    * The level the particles and caches belong to; a mismatch with the client's current level
    * triggers a full reset.
    */
   static ClientLevel world;

   public static void sparkles(TMEffects.Sparkles m) {
      ClientLevel l = Minecraft.m_91087_().f_91073_;
      if (l != null) {
         // Repeats the reset done in tick, so sparks spawned after a level change but before the
         // next tick do not land in the old level's list.
         if (world != l) {
            SPARKS.clear();
            KATANA_CACHE.clear();
            hasFlyteCharm = false;
            lastCharmCheckTick = -100;
            world = l;
         }

         // A single request is capped at 200 sparks; for example, a count of 500 adds 200.
         for (int i = 0; i < Math.min(200, m.count()); i++) {
            if (SPARKS.size() >= 4000) {
               SPARKS.remove(0);
            }

            SPARKS.add(new Spark(m, l));
         }
      }
   }

   public static void healing(Vec3 at) {
      ClientLevel l = Minecraft.m_91087_().f_91073_;
      if (l != null) {
         for (int i = 0; i < 18; i++) {
            // Each iteration picks its own random point around the target, stretched twice as far
            // vertically as horizontally.
            Vec3 p = at.m_82520_(
               l.f_46441_.m_188583_() * 0.25, l.f_46441_.m_188583_() * 0.5, l.f_46441_.m_188583_() * 0.25
            );
            Wisp s = new Wisp(new TMEffects.Sparkles(p, 1, 3, 0.25F + l.f_46441_.m_188501_() * 0.25F, 0.02F), l);
            // The Spark constructor moves the start point by a random offset, so position and
            // previous are pinned back to p afterward to keep the wisp exactly there.
            s.position = p;
            s.previous = p;
            // Each iteration also spawns one ordinary spark through sparkles near the target, so a
            // call yields 18 wisps and 18 sparks.
            sparkles(new TMEffects.Sparkles(
               at.m_82520_(l.f_46441_.m_188583_() * 0.25, l.f_46441_.m_188583_() * 0.5, l.f_46441_.m_188583_() * 0.25), 1, 5, 1.0F, 0.1F
            ));
            // Wisps are added straight to the list rather than through sparkles, so the 4000 cap
            // does not evict anything for them.
            SPARKS.add(s);
         }
      }
   }

   public static void diffusionImpact(Entity e) {
      ClientLevel l = Minecraft.m_91087_().f_91073_;
      if (l != null) {
         // Each component is the difference of two random floats, so it falls within (-0.3, 0.3).
         Vec3 offset = new Vec3(
            (l.f_46441_.m_188501_() - l.f_46441_.m_188501_()) * 0.3,
            (l.f_46441_.m_188501_() - l.f_46441_.m_188501_()) * 0.3,
            (l.f_46441_.m_188501_() - l.f_46441_.m_188501_()) * 0.3
         );
         Wisp s = new Wisp(new TMEffects.Sparkles(e.m_20182_().m_82549_(offset), 1, 5, 0.3F, 0.02F), l);
         s.position = e.m_20182_().m_82549_(offset);
         s.previous = s.position;
         // Velocity scales with the offset and inversely with lifetime; with an x offset of 0.2
         // and a life of 40, the start speed along x is 0.2 * 7 / 40 = 0.035 per tick.
         s.velocity = offset.m_82490_(7.0 / s.life);
         SPARKS.add(s);
      }
   }

   @SubscribeEvent
   public static void tick(TickEvent.ClientTickEvent e) {
      // Runs once per client tick, after the game's own tick work.
      if (e.phase == TickEvent.Phase.END) {
         Minecraft mc = Minecraft.m_91087_();
         if (mc.f_91073_ != world) {
            SPARKS.clear();
            KATANA_CACHE.clear();
            hasFlyteCharm = false;
            lastCharmCheckTick = -100;
            world = mc.f_91073_;
         }

         // With no local player the charm state is cleared, so the circle stops drawing.
         if (mc.f_91074_ == null) {
            hasFlyteCharm = false;
            lastCharmCheckTick = -100;
         } else if (Math.abs(mc.f_91074_.f_19797_ - lastCharmCheckTick) >= 5) {
            lastCharmCheckTick = mc.f_91074_.f_19797_;
            Item charmItem = TaintedMagic.item("flyte_charm");
            Inventory inv = mc.f_91074_.m_150109_();
            boolean found = false;
            int n = inv.m_6643_();

            // Scans every slot of the inventory container and stops at the first flyte charm.
            for (int i = 0; i < n; i++) {
               if (inv.m_8020_(i).m_150930_(charmItem)) {
                  found = true;
                  break;
               }
            }

            hasFlyteCharm = found;
         }

         // While the game is paused, particles keep their age and position.
         if (!mc.m_91104_()) {
            for (Spark s : SPARKS) {
               s.tick();
            }

            // A particle with life L gets L ticks: it is removed once age reaches L.
            SPARKS.removeIf(s -> s.age >= s.life);
         }
      }
   }

   @SubscribeEvent
   public static void render(RenderLevelStageEvent e) {
      // Particles are drawn after vanilla particles, in camera-relative space.
      if (e.getStage() == RenderLevelStageEvent.Stage.AFTER_PARTICLES) {
         if (SPARKS.isEmpty()) {
            return;
         }

         MultiBufferSource.BufferSource buffers = Minecraft.m_91087_().m_91269_().m_110104_();

         // Two passes, each with its own render type: normal sparks use the runes type and dark
         // sparks use the soft-particle type. Each pass is flushed before the next one starts.
         for (boolean dark : new boolean[]{false, true}) {
            RenderType type = dark ? TCRenderTypes.softParticles(PARTICLES) : TCRenderTypes.runes(PARTICLES);
            VertexConsumer out = buffers.m_6299_(type);

            for (Spark s : SPARKS) {
               if (s.dark == dark) {
                  PoseStack pose = e.getPoseStack();
                  pose.m_85836_();
                  // Interpolates between the last two tick positions by the partial tick, then
                  // subtracts the camera position because the pose stack is camera-relative.
                  Vec3 p = s.previous.m_165921_(s.position, e.getPartialTick()).m_82546_(e.getCamera().m_90583_());
                  pose.m_85837_(p.f_82479_, p.f_82480_, p.f_82481_);
                  // Rotating by the camera orientation turns the quad to face the viewer.
                  pose.m_252781_(e.getCamera().m_253121_());
                  // Sparks step through animation frames 1/16 of the texture wide. Because life is
                  // 3 * multiplier, age / multiplier only reaches 0, 1 or 2; with multiplier 6 and
                  // age 13 the frame is 13 / 6 = 2 and u is 0.125.
                  float u = s instanceof Wisp ? 0.0F : (s.age / s.multiplier % 4) / 16.0F;
                  boolean w = s instanceof Wisp;
                  // The half-size shrinks linearly with age, from size * (life + 1) / life at
                  // spawn to size * 2 / life on the last tick. Wisps use a fixed 1/8-wide cell in
                  // the bottom row at half alpha.
                  quad(
                     out,
                     pose.m_85850_().m_252922_(),
                     s.size * (s.life - s.age + 1) / s.life,
                     u,
                     w ? 0.875F : 0.25F,
                     u + (w ? 0.125F : 0.0624375F),
                     w ? 1.0F : 0.3124375F,
                     s.red,
                     s.green,
                     s.blue,
                     w ? 0.5F : 1.0F
                  );
                  pose.m_85849_();
               }
            }

            buffers.m_109912_(type);
         }
      }
   }

   /**
    * Builds a square with an edge of 2 * half, centred on the matrix origin in its local XY plane,
    * with the texture rectangle spanning (u, v) to (u2, v2).
    */
   public static void quad(VertexConsumer out, Matrix4f matrix, float half, float u, float v, float u2, float v2, float r, float g, float b, float a) {
      // Corners run clockwise from bottom-left, with u2 on the left edge. Every vertex
      // gets the same light value 240, whatever the world light is.
      out.m_252986_(matrix, -half, -half, 0.0F).m_85950_(r, g, b, a).m_7421_(u2, v2).m_85969_(240).m_5752_();
      out.m_252986_(matrix, -half, half, 0.0F).m_85950_(r, g, b, a).m_7421_(u2, v).m_85969_(240).m_5752_();
      out.m_252986_(matrix, half, half, 0.0F).m_85950_(r, g, b, a).m_7421_(u, v).m_85969_(240).m_5752_();
      out.m_252986_(matrix, half, -half, 0.0F).m_85950_(r, g, b, a).m_7421_(u, v2).m_85969_(240).m_5752_();
   }

   /**
    * A client-only particle with its own simple physics. The previous position is kept for frame
    * interpolation, and the multiplier sets both the frame rate and the lifetime.
    */
   static class Spark {
      Vec3 position;
      Vec3 previous;
      Vec3 velocity = Vec3.f_82478_;
      int age;
      int life;
      int multiplier;
      float size;
      float gravity;
      float red;
      float green;
      float blue;
      /**
       * Dark sparks, colour code 5, are drawn in the soft-particle pass instead of the runes pass.
       */
      boolean dark;

      Spark(TMEffects.Sparkles m, ClientLevel l) {
         RandomSource r = l.f_46441_;
         this.position = m.at().m_82520_(r.m_188583_() * 0.1, r.m_188583_() * 0.1, r.m_188583_() * 0.1);
         // Works out to 0.1 to 0.2 times the requested size.
         this.size = 0.1F * (r.m_188501_() * 0.5F + 0.5F) * 2.0F * m.size();
         this.gravity = m.gravity();
         // The float checks here and below are exact, so the special cases apply only when the
         // caller passes exactly these literals.
         this.multiplier = m.size() == 1.75F ? 3 + r.m_188503_(3) : 6;
         if (m.count() < 100 && m.gravity() != -0.1F) {
            if (m.gravity() == -0.5F) {
               this.multiplier = 3 + r.m_188503_(2);
            } else if (m.size() == 1.75F && m.gravity() == 0.1F) {
               // With a single spark it starts 0.5 to 1.5 blocks above the target; otherwise it
               // starts anywhere within a cube of half-width 0.5.
               this.position = m.count() == 1
                  ? m.at().m_82520_(r.m_188583_() * 0.33, 0.5 + r.m_188501_(), r.m_188583_() * 0.33)
                  : m.at().m_82520_(r.m_188501_() - 0.5, r.m_188501_() - 0.5, r.m_188501_() - 0.5);
            }
         } else {
            // Picks a direction from two random angles and places the spark on a sphere of radius
            // 0.25 around the target.
            double theta = r.m_188500_() * Math.PI;
            double phi = r.m_188500_() * Math.PI * 2.0;
            Vec3 offset = new Vec3(Math.cos(phi) * Math.sin(theta) * 0.25, Math.sin(phi) * Math.sin(theta) * 0.25, Math.cos(theta) * 0.25);
            this.position = m.at().m_82549_(offset);
            // Large bursts of 100 or more get multipliers of 30 to 34, so they live 90 to 102
            // ticks, fly outward at three times the offset and ignore gravity.
            this.multiplier = m.count() >= 100 ? 30 + r.m_188503_(5) : 3 + r.m_188503_(2);
            if (m.count() >= 100) {
               this.velocity = offset.m_82490_(3.0);
               this.gravity = 0.0F;
            }
         }

         this.previous = this.position;
         // Lifetime is always three frames, each lasting multiplier ticks; the default multiplier
         // of 6 gives 18 ticks.
         this.life = 3 * this.multiplier;
         // Colour codes not listed here, including 6, fall to the near-white default.
         switch (m.color()) {
            case 0:
               this.red = 0.75F + r.m_188501_() * 0.25F;
               this.green = 0.25F + r.m_188501_() * 0.25F;
               this.blue = 0.75F + r.m_188501_() * 0.25F;
               break;
            case 1:
               this.red = 0.5F + r.m_188501_() * 0.3F;
               this.green = 0.5F + r.m_188501_() * 0.3F;
               this.blue = 0.2F;
               break;
            case 2:
               this.red = 0.2F;
               this.green = 0.2F;
               this.blue = 0.7F + r.m_188501_() * 0.3F;
               break;
            case 3:
               this.red = 0.2F;
               this.green = 0.7F + r.m_188501_() * 0.3F;
               this.blue = 0.2F;
               break;
            case 4:
               this.red = 0.7F + r.m_188501_() * 0.3F;
               this.green = 0.2F;
               this.blue = 0.2F;
               break;
            case 5:
               this.dark = true;
               this.red = r.m_188501_() * 0.1F;
               this.green = r.m_188501_() * 0.1F;
               this.blue = r.m_188501_() * 0.1F;
               break;
            case 7:
               this.red = 0.2F;
               this.green = 0.5F + r.m_188501_() * 0.3F;
               this.blue = 0.6F + r.m_188501_() * 0.3F;
               break;
            default:
               this.red = 0.8F + r.m_188501_() * 0.2F;
               this.green = 0.8F + r.m_188501_() * 0.2F;
               this.blue = 0.8F + r.m_188501_() * 0.2F;
         }
      }

      void tick() {
         // The previous position must be saved before the move so the renderer can interpolate
         // across this step.
         this.previous = this.position;
         this.age++;
         // Positive gravity pulls the spark down by 0.04 * gravity each tick; a negative value
         // makes it rise.
         this.velocity = this.velocity.m_82520_(0.0, -0.04 * this.gravity, 0.0);
         this.position = this.position.m_82549_(this.velocity);
         // Drag of 0.908 per tick takes away about 9% of the speed each tick.
         this.velocity = this.velocity.m_82490_(0.908);
      }
   }

   /**
    * A larger, longer-lived particle that never animates its frame, so its multiplier has no
    * visible effect.
    */
   static class Wisp extends Spark {
      Wisp(TMEffects.Sparkles m, ClientLevel l) {
         super(m, l);
         // The lifetime ignores the multiplier: 36 divided by a value in [0.7, 1.0) gives 36 to 51
         // ticks after truncation.
         this.life = (int)(36.0 / (0.7 + l.f_46441_.m_188500_() * 0.3));
         // Unlike Spark, there is no 0.2 factor, so a wisp is about five times the size of a spark
         // with the same request.
         this.size = (l.f_46441_.m_188501_() * 0.5F + 0.5F) * m.size();
      }

      @Override
      void tick() {
         this.previous = this.position;
         this.age++;
         this.velocity = this.velocity.m_82520_(0.0, -0.04 * this.gravity, 0.0);
         this.position = this.position.m_82549_(this.velocity);
         // A lighter drag of 0.98 lets wisps drift much farther than sparks.
         this.velocity = this.velocity.m_82490_(0.98);
      }
   }

   @Mod.EventBusSubscriber(
      modid = "taintedmagic",
      value = Dist.CLIENT,
      bus = Mod.EventBusSubscriber.Bus.MOD
   )
   public static class Registration {
      @SubscribeEvent
      public static void layers(EntityRenderersEvent.AddLayers e) {
         // Adds the back-katana layer to every player skin renderer, whatever skin model it uses.
         for (String skin : e.getSkins()) {
            LivingEntityRenderer<? extends Player, ? extends EntityModel<? extends Player>> renderer = e.getSkin(skin);
            if (renderer instanceof PlayerRenderer player) {
               player.m_115326_(new KatanaLayer(player));
            }
         }
      }

      @SubscribeEvent
      public static void models(ModelEvent.RegisterAdditional e) {
         // Registers a model that no block or item references, so it is baked and can be looked up
         // by this location.
         e.register(new ResourceLocation("taintedmagic:item/itemfocusmagemace_orn"));
      }

      @SubscribeEvent
      public static void renderers(EntityRenderersEvent.RegisterRenderers e) {
         e.registerEntityRenderer((EntityType)TaintedMagic.DARK.get(), EldritchOrbRenderer::new);
         // The same sprite renderer class serves both projectiles; the flag picks the texture row,
         // size and colour.
         e.registerEntityRenderer(TaintedMagic.DIFFUSION.get(), ctx -> new SpriteRenderer<>(ctx, true));
         e.registerEntityRenderer(TaintedMagic.SHARD.get(), ctx -> new SpriteRenderer<>(ctx, false));
      }

      @SubscribeEvent
      public static void colors(RegisterColorHandlersEvent.Item e) {
         e.register(
            (stack, tint) -> tint == 1 && stack.m_41782_()
               ? Color.HSBtoRGB(
                  stack.m_41783_().m_128451_("colour") / 360.0F,
                  1.0F,
                  0.8F
                     + (Minecraft.m_91087_().f_91074_ == null
                        ? 0.0F
                        : 0.2F * (float)Math.sin(Minecraft.m_91087_().f_91074_.f_19797_ / 10.0))
               )
               : 0xFFFFFF,
            TaintedMagic.item("gate_key")
         );
      }

      @SubscribeEvent
      public static void setup(FMLClientSetupEvent e) {
         // Render layer changes are queued to run on the main thread after parallel mod setup.
         e.enqueueWork(() -> {
            for (String id : List.of("warpwood_leaves", "warpwood_sapling", "nightshade_bush")) {
               ItemBlockRenderTypes.setRenderLayer(TaintedMagic.block(id), RenderType.m_110463_());
            }
         });
      }
   }

   public static class SpriteRenderer<T extends Entity> extends EntityRenderer<T> {
      boolean diffusion;

      public SpriteRenderer(EntityRendererProvider.Context context, boolean diffusion) {
         super(context);
         this.diffusion = diffusion;
      }

      public ResourceLocation m_5478_(T e) {
         return PARTICLES;
      }

      public void m_7392_(T e, float yaw, float partial, PoseStack pose, MultiBufferSource buffers, int light) {
         pose.m_85836_();
         pose.m_252781_(this.f_114476_.m_253208_());
         // Diffusion cycles through 13 columns, 0 to 12, in texture row 3; other sprites cycle
         // through columns 8 to 15 in row 4. One frame per tick.
         int column = this.diffusion ? e.f_19797_ % 13 : 8 + e.f_19797_ % 8;
         float u = column / 16.0F;
         float v = (this.diffusion ? 3 : 4) / 16.0F;
         // With the flag off, the entity is cast to HomingShardProjectile, so that renderer must
         // only be given entities of that class; strength 2 gives a half-size of 0.6.
         float half = this.diffusion ? 0.25F : 0.4F + 0.1F * ((HomingShardProjectile)e).strength;
         quad(
            buffers.m_6299_(TCRenderTypes.softParticles(PARTICLES)),
            pose.m_85850_().m_252922_(),
            half,
            u,
            v,
            u + 0.0624375F,
            v + 0.0624375F,
            this.diffusion ? 0.1F : 0.405F,
            this.diffusion ? 0.1F : 0.075F,
            this.diffusion ? 0.1F : 0.525F,
            this.diffusion ? Math.max(0.0F, (20 - e.f_19797_ - partial) / 40.0F) : 1.0F
         );
         pose.m_85849_();
      }
   }

   public static class ItemExtension implements IClientItemExtensions {
      ItemRenderer renderer;

      public BlockEntityWithoutLevelRenderer getCustomRenderer() {
         // Built on first request and then reused, because the ItemRenderer constructor reads from
         // the running Minecraft client.
         if (this.renderer == null) {
            this.renderer = new ItemRenderer();
         }

         return this.renderer;
      }
   }

   public static class KatanaLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
      private final ItemRenderer renderer = new ItemRenderer();

      public KatanaLayer(PlayerRenderer parent) {
         super(parent);
      }

      @Override
      public void m_6494_(
         PoseStack pose,
         MultiBufferSource buffers,
         int light,
         AbstractClientPlayer player,
         float limbSwing,
         float limbAmount,
         float partial,
         float age,
         float yaw,
         float pitch
      ) {
         // Invisible players show no katanas.
         if (!player.m_20145_()) {
            // Cache layout is described on KATANA_CACHE; -100 as the last scan tick forces a scan
            // the first time a player is seen.
            int[] state = KATANA_CACHE.computeIfAbsent(player, k -> new int[]{-100, 0, -1, -1, -1});
            NonNullList<ItemStack> items = player.m_150109_().f_35974_;
            // The inventory is rescanned at most every 5 ticks; Math.abs still catches a tick
            // counter that has gone back.
            if (Math.abs(player.f_19797_ - state[0]) >= 5) {
               state[0] = player.f_19797_;
               state[1] = 0;
               state[2] = -1;
               state[3] = -1;
               state[4] = -1;
               int n = items.size();

               // Stops early once the mask is 7, meaning all three materials have been found. For
               // example, a material-2 katana in slot 2 and a material-0 katana in slot 4 give a
               // mask of 5, state[2] = 4 and state[4] = 2.
               for (int i = 0; i < n && state[1] != 7; i++) {
                  if (items.get(i).m_41720_() instanceof KatanaItem item) {
                     int bit = 1 << item.material;
                     if ((state[1] & bit) == 0) {
                        state[1] |= bit;
                        state[2 + item.material] = i;
                     }
                  }
               }
            }

            // Each material found draws its sheath at the same fixed spot, so two or three sheaths
            // share that placement.
            if (state[1] != 0) {
               for (int m = 0; m < 3; m++) {
                  if ((state[1] & 1 << m) != 0) {
                     int slot = state[2 + m];
                     // The bounds check turns a cached slot outside the list into the empty stack.
                     ItemStack stack = slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
                     pose.m_85836_();
                     pose.m_85841_(0.5F, 0.5F, 0.5F);
                     pose.m_252781_(Axis.f_252529_.m_252977_(55.0F));
                     pose.m_252781_(Axis.f_252436_.m_252977_(180.0F));
                     pose.m_85837_(-0.6, 2.25, 1.25);
                     VertexConsumer buffer = buffers.m_6299_(RenderType.m_110458_(KATANA_TEXTURES[m]));
                     this.renderer.saya.m_104301_(pose, buffer, light, OverlayTexture.f_118083_);
                     // The comparison is by reference: when the stack in the main hand is this
                     // exact stack, only the empty sheath stays on the back.
                     if (player.m_21205_() != stack) {
                        this.renderer.katana.m_104301_(pose, buffer, light, OverlayTexture.f_118083_);
                     }

                     pose.m_85849_();
                  }
               }
            }
         }
      }
   }

   @SubscribeEvent
   public static void charmCircle(RenderLevelStageEvent e) {
      // Draws only when the five-tick inventory scan in tick found a charm.
      if (hasFlyteCharm && e.getStage() == RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) {
         Minecraft mc = Minecraft.m_91087_();
         if (mc.f_91074_ == null) {
            return;
         }

         LocalPlayer p = mc.f_91074_;
         PoseStack pose = e.getPoseStack();
         pose.m_85836_();
         Vec3 at = p.m_20318_(e.getPartialTick()).m_82546_(e.getCamera().m_90583_());
         // Uses the player's interpolated position relative to the camera, raised by 1/16 while
         // crouching.
         pose.m_85837_(at.f_82479_, at.f_82480_ + (p.m_6047_() ? 0.0625 : 0.0), at.f_82481_);
         // The axis (-0.7071, 0, -0.7071) is the unit diagonal between -X and -Z, so the circle is
         // tilted 45 degrees about it.
         pose.m_252781_(new Quaternionf().rotationAxis((float)Math.toRadians(45.0), -0.7071F, 0.0F, -0.7071F));
         pose.m_85837_(0.0, -0.5, -0.2);
         pose.m_85841_(0.4F, 0.4F, 0.4F);
         // Spins one degree per tick, a full turn every 360 ticks, smoothed by the partial tick.
         pose.m_252781_(Axis.f_252436_.m_252977_(p.f_19797_ + e.getPartialTick()));
         // The quad lies in the XY plane; turning 90 degrees about X lays it flat.
         pose.m_252781_(Axis.f_252529_.m_252977_(90.0F));
         RenderType type = TCRenderTypes.softParticles(CIRCLE);
         MultiBufferSource.BufferSource buffers = mc.m_91269_().m_110104_();
         VertexConsumer out = buffers.m_6299_(type);
         // The texture covers a 2 by 2 square that the earlier 0.4 scale shrinks to 0.8 blocks
         // across, drawn white at 0.8 alpha.
         quad(out, pose.m_85850_().m_252922_(), 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 0.8F);
         // Flushed at once, so the circle is drawn during this stage rather than whenever the
         // shared buffer source next flushes.
         buffers.m_109912_(type);
         pose.m_85849_();
      }
   }

   public static class ItemRenderer extends BlockEntityWithoutLevelRenderer {
      ModelPart katana;
      ModelPart saya;

      /**
       * Builds the katana and sheath as two separate models on a 32 by 64 texture, so the sheath
       * can be drawn without the blade.
       */
      public ItemRenderer() {
         super(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_());
         MeshDefinition mesh = new MeshDefinition();
         PartDefinition root = mesh.m_171576_();
         root.m_171599_(
            "blade",
            CubeListBuilder.m_171558_()
               .m_171514_(0, 0)
               .m_171488_(-0.5F, 0.0F, -2.0F, 1.0F, 48.0F, 4.0F, new CubeDeformation(-0.75F)),
            PartPose.m_171419_(0.0F, -40.0F, 0.0F)
         );
         PartDefinition grip = root.m_171599_(
            "grip",
            CubeListBuilder.m_171558_().m_171514_(0, 52).m_171481_(-2.5F, 0.0F, -3.5F, 5.0F, 1.0F, 7.0F),
            PartPose.m_171419_(0.0F, -40.0F, 0.0F)
         );
         // The handle is a child of the guard and runs 12 units up from it, from y -52 to -40.
         grip.m_171599_(
            "handle",
            CubeListBuilder.m_171558_().m_171514_(22, 0).m_171481_(-1.0F, -12.0F, -1.5F, 2.0F, 12.0F, 3.0F),
            PartPose.f_171404_
         );
         this.katana = LayerDefinition.m_171565_(mesh, 32, 64).m_171564_();
         MeshDefinition sheath = new MeshDefinition();
         sheath.m_171576_()
            .m_171599_(
               "saya",
               CubeListBuilder.m_171558_().m_171514_(10, 0).m_171481_(-1.0F, 0.5F, -2.0F, 2.0F, 48.0F, 4.0F),
               PartPose.m_171419_(0.0F, -40.0F, 0.0F)
            );
         this.saya = LayerDefinition.m_171565_(sheath, 32, 64).m_171564_();
      }

      private static void legacyThirdPersonHand(PoseStack pose, ItemDisplayContext context) {
         // The left hand gets a mirrored x offset and, after the rotations, a flip on the x axis,
         // so the pose matches the right hand.
         boolean left = context == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
         pose.m_85837_(left ? 0.0625 : -0.0625, -0.125, 0.625);
         pose.m_252781_(Axis.f_252436_.m_252977_(-180.0F));
         pose.m_252781_(Axis.f_252529_.m_252977_(90.0F));
         if (left) {
            pose.m_85841_(-1.0F, 1.0F, 1.0F);
         }

         pose.m_85837_(-0.0625, 0.4375, 0.0625);
         pose.m_85837_(0.0, 0.1875, -0.3125);
         pose.m_252781_(Axis.f_252529_.m_252977_(20.0F));
         pose.m_252781_(Axis.f_252436_.m_252977_(45.0F));
         // The negative x and y scale flips the model on both axes while shrinking it to 0.375.
         pose.m_85841_(-0.375F, -0.375F, 0.375F);
         pose.m_85837_(-0.5, -0.5, -0.5);
      }

      public void m_108829_(
         ItemStack stack, ItemDisplayContext context, PoseStack pose, MultiBufferSource buffers, int light, int overlay
      ) {
         if (stack.m_41720_() instanceof KatanaItem item) {
            ResourceLocation texture = KATANA_TEXTURES[item.material];
            pose.m_85836_();
            pose.m_85837_(0.5, 0.5, 0.5);
            // First-person contexts get a 45 degree turn and a 0.4 scale around the centre of the
            // item space; third-person hands go through the hand transform.
            if (context.m_269069_()) {
               pose.m_252781_(Axis.f_252436_.m_252977_(45.0F));
               pose.m_85841_(0.4F, 0.4F, 0.4F);
               pose.m_85837_(-0.5, -0.5, -0.5);
            } else if (context == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND || context == ItemDisplayContext.THIRD_PERSON_LEFT_HAND) {
               legacyThirdPersonHand(pose, context);
            }

            // Applied in every context, on top of the transforms above and below.
            pose.m_85841_(1.4F, 1.4F, 1.4F);
            boolean gui = context == ItemDisplayContext.GUI;
            boolean ground = context == ItemDisplayContext.GROUND;
            boolean first = context.m_269069_();
            if (gui) {
               pose.m_85841_(0.4F, 0.4F, 0.4F);
               pose.m_252781_(Axis.f_252529_.m_252977_(-65.0F));
               pose.m_252781_(Axis.f_252436_.m_252977_(-50.0F));
               pose.m_252880_(0.0F, 1.0F, 0.0F);
            } else if (ground) {
               pose.m_85841_(0.5F, 0.5F, 0.5F);
               pose.m_85837_(0.0, 0.5, 0.0);
               pose.m_252781_(Axis.f_252529_.m_252977_(180.0F));
            } else if (first) {
               LocalPlayer player = Minecraft.m_91087_().f_91074_;
               // While the local player is using an item, the first-person katana gets an extra
               // offset and rotation.
               if (player != null && player.m_6117_()) {
                  pose.m_85837_(5.0, 1.0, -0.2);
                  pose.m_252781_(Axis.f_252436_.m_252977_(155.0F));
                  pose.m_252781_(Axis.f_252529_.m_252977_(-20.0F));
                  pose.m_85837_(0.0, -0.25, 0.0);
               }

               pose.m_85841_(1.5F, 1.5F, 1.5F);
               pose.m_85837_(2.0, 1.85, -0.25);
               pose.m_252781_(Axis.f_252436_.m_252977_(-10.0F));
               pose.m_252781_(Axis.f_252403_.m_252977_(-10.0F));
            } else {
               pose.m_252781_(Axis.f_252403_.m_252977_(60.0F));
               pose.m_252781_(Axis.f_252529_.m_252977_(-40.0F));
               pose.m_252781_(Axis.f_252436_.m_252977_(70.0F));
               pose.m_85837_(0.0, 2.0, 0.65);
            }

            // The sheath is drawn only in the GUI and on the ground; held katanas show the bare
            // blade.
            if (gui || ground) {
               this.saya.m_104301_(pose, buffers.m_6299_(RenderType.m_110458_(texture)), light, overlay);
            }

            this.katana.m_104301_(pose, buffers.m_6299_(RenderType.m_110458_(texture)), light, overlay);
            // Runes are drawn on both sides of the blade only when the stack's tag has an
            // "inscription" key.
            if (stack.m_41782_() && stack.m_41783_().m_128441_("inscription")) {
               VertexConsumer out = buffers.m_6299_(TCRenderTypes.runes(SCRIPT));
               // With no local player the rune pulse is frozen at tick 0.
               float ticks = Minecraft.m_91087_().f_91074_ == null ? 0.0F : Minecraft.m_91087_().f_91074_.f_19797_;

               for (int side : new int[]{-1, 1}) {
                  for (int i = 0; i < 14; i++) {
                     pose.m_85836_();
                     pose.m_252781_(Axis.f_252436_.m_252977_(90 * side));
                     pose.m_252781_(Axis.f_252403_.m_252977_(90.0F));
                     pose.m_85837_(-1.65 + i * 0.14, 0.0, -0.03);
                     // Stepping by 3 modulo 16 gives 14 different glyph columns, 0, 3, 6, 9, 12,
                     // 15, 2, 5, and so on, because 3 and 16 share no factor.
                     int rune = i * 3 % 16;
                     // Each rune has its own phase, so the alpha runs from 0.3 to 0.9 and the
                     // half-size from 0.0525 to 0.0675; the runes are laid out 0.14 apart along
                     // the blade, from -1.65 to 0.17.
                     float alpha = (float)Math.sin((ticks + rune * 5) / 10.0F) * 0.3F;
                     quad(
                        out,
                        pose.m_85850_().m_252922_(),
                        0.06F + alpha / 40.0F,
                        rune / 16.0F,
                        0.0F,
                        (rune + 1) / 16.0F,
                        1.0F,
                        0.88F,
                        0.63F,
                        0.2F,
                        alpha + 0.6F
                     );
                     pose.m_85849_();
                  }
               }
            }

            pose.m_85849_();
         }
      }
   }

   @SubscribeEvent
   public static void hud(RenderGuiEvent.Post e) {
      // Called after the vanilla GUI has been drawn each frame, so whatever KatanaHud draws lies
      // on top.
      KatanaHud.render(e);
   }
}
