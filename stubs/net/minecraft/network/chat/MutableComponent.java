// Stand-in for Minecraft 1.20.1.
package net.minecraft.network.chat;
import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;
public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	private final List<Component> siblings = new ArrayList<>();
	public ChatFormatting format;
	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}
	/**
	 * Keeps only the last format, unlike Minecraft, which merges formats into the style.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		this.format = format;
		return this;
	}
	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}
	public String getString() {
		StringBuilder s = new StringBuilder(translatable ? Language.translate(text) : text);
		siblings.forEach(c -> s.append(c.getString()));
		return s.toString();
	}
}
