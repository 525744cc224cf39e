// Replacement for the library's own transformer: applies every module to the classes it names.
package com.pelravia.lib.core;

import com.pelravia.lib.core.module.IClassTransformerModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.launchwrapper.IClassTransformer;

public class ModuleTransformer implements IClassTransformer
{
	static final List<IClassTransformerModule> modules = new ArrayList<>();

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		for (IClassTransformerModule module : modules)
			if (Arrays.asList(module.getClassesToTransform()).contains(transformedName))
				basicClass = module.transform(name, transformedName, basicClass);
		return basicClass;
	}
}
