/*
 * A one-character, always-optional mask region for a sign character. isValid accepts that sign, a
 * space, '+' when the sign is '-', and '-' when the sign is '('.
 */
package borland.jbcl.model;

class ItemEditMaskRegionSign extends ItemEditMaskRegion {
	boolean prefix;
	char c;

	ItemEditMaskRegionSign(ItemEditMaskStr mask, char sign, boolean prefix) {
		super(mask, true);
		c = sign;
		this.prefix = prefix;
		capacity = 1;
	}

	public boolean isValid(int i, char ch) {
		if (ch == c)
			return true;
		if (ch == ' ')
			return true;
		if (ch == '+' && c == '-')
			return true;
		if (ch == '-' && c == '(')
			return true;
		else
			return false;
	}

	public boolean isOptional(int i) {
		return true;
	}

	public char setCharAt(StringBuffer stringbuffer, int i, char ch) {
		// In a prefix region with sign '(', a typed '-' is stored and returned as '('.
		if (ch != c && prefix && ch == '-' && c == '(')
			ch = c;
		stringbuffer.setCharAt(i, ch);
		return ch;
	}
}
