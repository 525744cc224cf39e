/*
 * Registers the mod's bytecode changes with the library transformer. createModules supplies
 * ModuleDisableWorldTick and ModuleRerouteWorldTickEvent, while this class's own transform returns
 * the input bytes unchanged.
 */
package com.pelravia.suspendedserver.asm;

import com.pelravia.lib.core.ASMAdditionHelper;
import com.pelravia.lib.core.BNBGamingClassTransformer;
import com.pelravia.lib.core.module.IClassTransformerModule;
import com.pelravia.suspendedserver.ModInfo;
import com.pelravia.suspendedserver.asm.module.ModuleDisableWorldTick;
import com.pelravia.suspendedserver.asm.module.ModuleRerouteWorldTickEvent;
import com.google.common.collect.Lists;

import java.util.List;

public class ClassTransformer extends BNBGamingClassTransformer
{
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		return basicClass;
	}
	
	@Override
	public List<IClassTransformerModule> createModules()
	{
		return Lists.newArrayList(new ModuleDisableWorldTick(), new ModuleRerouteWorldTickEvent());
	}
	
	@Override
	public String getName()
	{
		// Yields "suspendedservercd" from the MODID "suspendedserver".
		return ModInfo.MODID + "cd";
	}

	@Override
	public void setAdditionHelper(ASMAdditionHelper additionHelper)
	{

	}
}
