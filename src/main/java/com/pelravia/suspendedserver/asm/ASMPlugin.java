package com.pelravia.suspendedserver.asm;

import java.util.Map;

import com.pelravia.suspendedserver.ModInfo;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import squeek.asmhelper.com.pelravia.lib.ObfHelper;

public class ASMPlugin implements IFMLLoadingPlugin
{
	/**
	 * Static logger under the mod id, usable before any mod instance exists.
	 */
	public static Logger log = LogManager.getLogger(ModInfo.MODID);

	@Override
	public String[] getASMTransformerClass()
	{
		return new String[] {ClassTransformer.class.getName()};
	}

	@Override
	public String getModContainerClass()
	{
		return null;
	}

	@Override
	public String getSetupClass()
	{
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data)
	{
		ObfHelper.setObfuscated((Boolean) data.get("runtimeDeobfuscationEnabled"));
	}

	@Override
	public String getAccessTransformerClass()
	{
		return null;
	}
}
