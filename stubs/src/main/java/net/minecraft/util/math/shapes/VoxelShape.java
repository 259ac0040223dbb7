// Stand-in for Minecraft's voxel shape: a list of boxes.
package net.minecraft.util.math.shapes;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a plain list of boxes, unlike Minecraft's abstract VoxelShape, which is backed by voxel
 * parts.
 */
public class VoxelShape {
	final List<double[]> boxes;

	public VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
		this(List.of(new double[] { x1, y1, z1, x2, y2, z2 }));
	}

	VoxelShape(List<double[]> boxes) {
		this.boxes = boxes;
	}

	public VoxelShape func_197751_a(double x, double y, double z) {
		List<double[]> moved = new ArrayList<>();
		for (double[] b : boxes)
			moved.add(new double[] { b[0] + x, b[1] + y, b[2] + z, b[3] + x, b[4] + y, b[5] + z });
		return new VoxelShape(moved);
	}
}
