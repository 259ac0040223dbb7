// Stand-in for Minecraft's text component: a line of text.
package net.minecraft.util.text;

public interface ITextComponent {
	String func_150261_e();
}
