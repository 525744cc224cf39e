// Replacement for the library's ASM helper: whether the game runs under SRG names, as the launch data says.
package squeek.asmhelper.com.pelravia.lib;

public class ObfHelper
{
	private static boolean obfuscated;

	public static boolean isObfuscated()
	{
		return obfuscated;
	}

	public static void setObfuscated(boolean obfuscated)
	{
		ObfHelper.obfuscated = obfuscated;
	}
}
