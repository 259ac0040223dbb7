/*
 * Defines the block flowering_mysterious_fungus_rock and its block item as a tagged element with
 * sort id 163. The block shares the property chain of FrostDeepslateBlock and returns 15 from
 * func_200011_d. Unlike that block it keeps the inherited func_220076_a and hooks removal by a
 * player instead. That hook lets the default removal run, then hands world, coordinates and player
 * to FloweringMysteriousFungusRockDangFangKuaiBeiWanJiaPoPiShiProcedure and returns the inherited
 * result.
 */
package garritro.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

import garritro.GarriTroModElements;
import garritro.itemgroup.GarriTroItemGroup;
import garritro.procedures.FloweringMysteriousFungusRockDangFangKuaiBeiWanJiaPoPiShiProcedure;

@GarriTroModElements.ModElement.Tag
public class FloweringMysteriousFungusRockBlock extends GarriTroModElements.ModElement {
	/**
	 * Null until Forge injects the block registered under this id.
	 */
	@ObjectHolder("the_other_shore:flowering_mysterious_fungus_rock")
	public static final Block block = null;

	public FloweringMysteriousFungusRockBlock(GarriTroModElements instance) {
		// Sort id 163 orders it after FungusDeepslateBlock (161) and before SnowGrassBlockBlock
		// (164).
		super(instance, 163);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Runs in the item registry event; block must already be injected or the registry name
		// lookup cannot succeed.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GarriTroItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// ForgeSoundType gets volume 1 and pitch 1, then break, step, place, hit and fall
			// suppliers; the first three name mod sounds listed in GarriTroModElements, the last
			// two fall back to the minecraft namespace.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1f, 1f,
					() -> new SoundEvent(new ResourceLocation("the_other_shore:deepslate.break")), () -> new SoundEvent(new ResourceLocation("the_other_shore:deepslate.step")),
					() -> new SoundEvent(new ResourceLocation("the_other_shore:deepslate.place")), () -> new SoundEvent(new ResourceLocation("block.stone.hit")),
					() -> new SoundEvent(new ResourceLocation("block.stone.fall")))).func_200948_a(3f, 10f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			setRegistryName("flowering_mysterious_fungus_rock");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Constant 15 for every state and position; the arguments are ignored.
			return 15;
		}

		/**
		 * Its own drops stay empty: when a player breaks it, the procedure hands out the drops by
		 * the player's tool, enchantment and game mode.
		 */
		@Override
		public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// The inherited removal runs first and its result is kept to return unchanged,
			// whatever the procedure does.
			boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest, fluid);
			// Coordinates are read from pos as ints so they can be boxed into the map.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map on each call carries the inputs by name: world, the three
				// coordinates as Integer values, and the breaking player.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("entity", entity);
				// Runs on every player removal, whether or not willHarvest is true.
				FloweringMysteriousFungusRockDangFangKuaiBeiWanJiaPoPiShiProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
