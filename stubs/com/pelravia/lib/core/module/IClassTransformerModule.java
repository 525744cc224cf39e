// Replacement for the library's transformer module.
package com.pelravia.lib.core.module;

import com.pelravia.lib.core.ASMAdditionRegistry;

public interface IClassTransformerModule
{
	String[] getClassesToTransform();

	String getModuleName();

	boolean canBeDisabled();

	byte[] transform(String name, String transformedName, byte[] bytes);

	void registerAdditions(ASMAdditionRegistry additionRegistry);
}
