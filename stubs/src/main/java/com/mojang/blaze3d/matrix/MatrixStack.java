// Stand-in for Mojang's stack of render transforms; the stand-in draws nothing, so it keeps none.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
