/*
 * Registers a tameable melee mob under the id mummy_servant and defines how it behaves. The static
 * entity type is built once when the class loads. The constructor hooks a renderer handler and an
 * attribute handler onto the mod event bus, and initElements hands the type to the shared elements
 * list. CustomEntity holds the per-instance behaviour: its AI goals, sounds, a damage filter,
 * player interaction for healing and taming, and offspring creation. Each of these reuses the
 * static entity type.
 */
package garritro.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import garritro.GarriTroModElements;
import garritro.entity.renderer.SummonedMummyRenderer;

@GarriTroModElements.ModElement.Tag
public class SummonedMummyEntity extends GarriTroModElements.ModElement {
    /**
     * Built once at class load with a 0.6 by 1.8 hitbox, a tracking range of 64 and an update
     * interval of 3. The custom client factory lets the client build instances from Forge's spawn
     * packet through the packet constructor, which pairs with func_213297_N below.
     */
    public static EntityType entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
            .func_220321_a(0.6F, 1.8F).func_206830_a("mummy_servant").setRegistryName("mummy_servant");

    /**
     * Registers the model handler and the attribute handler on the mod event bus, so both receive
     * their events from the mod loader.
     */
    public SummonedMummyEntity(GarriTroModElements instance) {
        super(instance, 171);
        FMLJavaModLoadingContext.get().getModEventBus().register(new SummonedMummyRenderer.ModelRegisterHandler());
        FMLJavaModLoadingContext.get().getModEventBus().register(new EntityAttributesRegisterHandler());
    }

    @Override
    public void initElements() {
        // A supplier is added rather than the value itself, so the list reads the static type when
        // it is consumed.
        elements.entities.add(() -> entity);
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
    }

    /**
     * Answers the attribute creation event for this type by starting from the base mob map and
     * overriding five attributes.
     */
    private static class EntityAttributesRegisterHandler {
        @SubscribeEvent
        public void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
            AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
            // Each call returns the builder, so reassigning keeps the chain going. The five base
            // values set here are 0.25, 15, 0, 5 and 16, in the order of the lines.
            ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
            ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 15);
            ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
            ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
            ammma = ammma.func_233815_a_(Attributes.field_233819_b_, 16);
            // Builds the map from the chained values and binds it to the static entity type.
            event.put(entity, ammma.func_233813_a_());
        }
    }

    /**
     * Extends TameableEntity, so owner tracking and taming state come from the parent class.
     */
    public static class CustomEntity extends TameableEntity {

        /**
         * Client-side path: the packet is ignored and the instance is built from the static type
         * and the world.
         */
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            // Every new instance, on both sides, gets field_70728_aV set to 0 and a call to
            // func_94061_f(false).
            field_70728_aV = 0;
            func_94061_f(false);

        }

        /**
         * Returns Forge's spawning packet, so the client builds the entity through the custom
         * client factory.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * Adds goals after the parent's, where a lower number means a higher priority: follow the
         * owner first, then owner-linked targeting, melee, looking around and swimming. Only
         * HurtByTargetGoal goes on field_70715_bh; the rest share field_70714_bg.
         */
        protected void func_184651_r() {
            super.func_184651_r();
            // Follows at speed 1.0 with distances 10 and 2, with the final flag off.
            this.field_70714_bg.func_75776_a(1, new FollowOwnerGoal(this, 1.0D, 10.0F, 2.0F, false));
            this.field_70714_bg.func_75776_a(2, new OwnerHurtTargetGoal(this));
            this.field_70714_bg.func_75776_a(3, new OwnerHurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, false) {
                // Reach is compared as a squared distance: 4 plus the square of the target's
                // func_213311_cf value. A target of 0.6 gives 4 + 0.36 = 4.36, which is about 2.09
                // blocks.
                protected double func_179512_a(LivingEntity entity) {
                    return 4.0D + (double) (entity.func_213311_cf()) * (double) (entity.func_213311_cf());
                }
            });
            this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this));
            this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223223_b_;
        }

        /**
         * Plays the zombie step sound at volume 0.15 and pitch 1, ignoring the block stepped on.
         * The registry is looked up on every step.
         */
        @Override
        public void func_180429_a(BlockPos pos, BlockState blockIn) {
            this.func_184185_a(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15f, 1);
        }

        /**
         * Hurt and death sounds reuse the husk sounds, looked up by name each time. The damage
         * source does not change which sound is chosen.
         */
        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.hurt"));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.death"));
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            // Refuses the single source DamageSource.field_76367_g by returning false before the
            // parent runs. Every other source goes to the parent.
            if (source == DamageSource.field_76367_g)
                return false;
            return super.func_70097_a(source, amount);
        }

        /**
         * Decides what a right-click with the held item does. Spawn eggs always go to the parent.
         * Where func_201670_d is true, only the outcome is predicted and no state changes. On the
         * other side, the method heals a tamed mob for its owner, tries to tame an untamed one, or
         * defers to the parent.
         */
        @Override
        public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
            ItemStack itemstack = sourceentity.func_184586_b(hand);
            // func_233537_a_ maps the side flag to SUCCESS or CONSUME. This default survives only
            // when a tamed mob is clicked by someone who is not its owner.
            ActionResultType retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
            Item item = itemstack.func_77973_b();
            if (itemstack.func_77973_b() instanceof SpawnEggItem) {
                retval = super.func_230254_b_(sourceentity, hand);
            } else if (this.field_70170_p.func_201670_d()) {
                // Predicts the outcome: consumed when the owner clicks a tamed mob or func_70877_b
                // accepts the stack, PASS otherwise.
                retval = (this.func_70909_n() && this.func_152114_e(sourceentity)) || this.func_70877_b(itemstack) ? ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d()) : ActionResultType.PASS;
            } else {
                if (this.func_70909_n()) {
                    if (this.func_152114_e(sourceentity)) {
                        // Healing needs the owner, a stack accepted by func_70877_b and health
                        // below maximum. Items flagged by func_219971_r heal by their own value
                        // from func_219967_s; any other accepted item heals by a fixed 4.
                        if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
                            this.func_175505_a(sourceentity, itemstack);
                            this.func_70691_i((float) item.func_219967_s().func_221466_a());
                            retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
                        } else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
                            this.func_175505_a(sourceentity, itemstack);
                            this.func_70691_i(4.0f);
                            retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
                        } else {
                            retval = super.func_230254_b_(sourceentity, hand);
                        }
                    }
                } else if (this.func_70877_b(itemstack)) {
                    this.func_175505_a(sourceentity, itemstack);
                    // Taming succeeds with a 1 in 3 chance from nextInt(3), and only when Forge's
                    // tame event is not cancelled. Because && short-circuits, onAnimalTame is
                    // evaluated only after the roll hits.
                    if ((this.field_70146_Z.nextInt(3)) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
                        this.func_193101_c(sourceentity);
                        // Status byte 7 is broadcast on success and 6 on failure, for the client
                        // to react to.
                        this.field_70170_p.func_72960_a(this, (byte) 7);
                    } else {
                        this.field_70170_p.func_72960_a(this, (byte) 6);
                    }
                    // func_110163_bv runs after every taming attempt, whether or not it succeeded.
                    this.func_110163_bv();
                    retval = ActionResultType.func_233537_a_(this.field_70170_p.func_201670_d());
                } else {
                    // Any other item goes to the parent, and func_110163_bv runs only when the
                    // parent reports SUCCESS or CONSUME.
                    retval = super.func_230254_b_(sourceentity, hand);
                    if (retval == ActionResultType.SUCCESS || retval == ActionResultType.CONSUME)
                        this.func_110163_bv();
                }
            }
            return retval;
        }


        @Override
        public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity ageable) {
            // Creates the offspring from the static type in the given world, ignoring the partner.
            // It then runs func_213386_a with SpawnReason.BREEDING and the difficulty at the new
            // instance's position, passing no group data or NBT.
            CustomEntity retval = (CustomEntity) entity.func_200721_a(serverWorld);
            retval.func_213386_a(serverWorld, serverWorld.func_175649_E(new BlockPos(retval.func_233580_cy_())), SpawnReason.BREEDING, (ILivingEntityData) null, (CompoundNBT) null);
            return retval;
        }

        /**
         * Returns false for every stack, including null; this result decides each func_70877_b
         * check in func_230254_b_.
         */
        public boolean func_70877_b(ItemStack stack) {
            if (stack == null)
                return false;
            return false;
        }


    }
}
