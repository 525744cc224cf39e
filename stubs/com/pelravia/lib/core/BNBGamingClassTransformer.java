// Replacement for the library's coremod transformer: hands its modules to ModuleTransformer.
package com.pelravia.lib.core;

import com.pelravia.lib.core.module.IClassTransformerModule;

import java.util.List;

import net.minecraft.launchwrapper.IClassTransformer;

public abstract class BNBGamingClassTransformer implements IClassTransformer
{
	public BNBGamingClassTransformer()
	{
		ModuleTransformer.modules.addAll(createModules());
	}

	public abstract List<IClassTransformerModule> createModules();

	public abstract String getName();

	public abstract void setAdditionHelper(ASMAdditionHelper additionHelper);
}
