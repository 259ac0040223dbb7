// Stand-in for Mojang's vertex builder: where a model's boxes are drawn.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/** A vertex at that position; the stand-in's models give one for each box, at its corner. */
	IVertexBuilder func_225582_a_(double x, double y, double z);
}
