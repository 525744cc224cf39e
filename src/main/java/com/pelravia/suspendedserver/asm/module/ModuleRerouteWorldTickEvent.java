package com.pelravia.suspendedserver.asm.module;

import com.pelravia.lib.core.ASMAdditionRegistry;
import com.pelravia.lib.core.module.IClassTransformerModule;
import com.pelravia.suspendedserver.asm.ASMPlugin;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

import squeek.asmhelper.com.pelravia.lib.ASMHelper;
import squeek.asmhelper.com.pelravia.lib.ObfHelper;

/**
 * Replaces the world tick event calls in MinecraftServer with calls to Hooks, so they are skipped while the server is paused
 */
public class ModuleRerouteWorldTickEvent implements IClassTransformerModule
{
	@Override
	public String[] getClassesToTransform()
	{
		return new String[] {"net.minecraft.server.MinecraftServer"};
	}

	@Override
	public String getModuleName()
	{
		return "rerouteWorldTickEvent";
	}

	@Override
	public boolean canBeDisabled()
	{
		return true;
	}

	@Override
	public byte[] transform(String name, String transformedName, byte[] bytes)
	{
		ClassNode classNode = ASMHelper.readClassFromBytes(bytes);

		if (transformedName.equals("net.minecraft.server.MinecraftServer"))
		{
			MethodNode method = ASMHelper.findMethodNodeOfClass(classNode, ObfHelper.isObfuscated() ? "func_71190_q" : "updateTimeLightAndEntities", "()V");

			if (method != null)
			{
				ASMPlugin.log.info("Transforming method updateTimeLightAndEntities in class: " + transformedName);
				rerouteWorldTickPre(method);
				rerouteWorldTickPost(method);
			}
			else
				ASMPlugin.log.error("Method updateTimeLightAndEntities could not be found in class: " + transformedName);

			// Reached even when the method was not found, in which case the class is written back
			// with no edits.
			return ASMHelper.writeClassToBytes(classNode);
		}

		return bytes;
	}

	private void rerouteWorldTickPre(MethodNode method)
	{
		// Searches the method's instructions for one matching this pattern call.
		AbstractInsnNode onPreWorldTickNode = ASMHelper.find(method.instructions, new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "net/minecraftforge/fml/common/FMLCommonHandler", "onPreWorldTick", "(Lnet/minecraft/world/World;)V", false));
		if (onPreWorldTickNode == null)
		{
			ASMPlugin.log.error("Unexpected instruction pattern in method: " + method.name);
			return;
		}

		// The swap needs no other edits. The virtual call pops the FMLCommonHandler receiver and
		// then the World, and the static Hooks method takes exactly those two values as parameters
		// in the same order, so the stack is unchanged.
		method.instructions.set(onPreWorldTickNode, new MethodInsnNode(Opcodes.INVOKESTATIC, "com/pelravia/suspendedserver/asm/Hooks", "onPreWorldTick", "(Lnet/minecraftforge/fml/common/FMLCommonHandler;Lnet/minecraft/world/World;)V", false));
	}

	private void rerouteWorldTickPost(MethodNode method)
	{
		AbstractInsnNode onPostWorldTickNode = ASMHelper.find(method.instructions, new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "net/minecraftforge/fml/common/FMLCommonHandler", "onPostWorldTick", "(Lnet/minecraft/world/World;)V", false));
		if (onPostWorldTickNode == null)
		{
			ASMPlugin.log.error("Unexpected instruction pattern in method: " + method.name);
			return;
		}
		// Same swap as for the pre call; Hooks then forwards to onPostWorldTick only while
		// skipTick is false.
		method.instructions.set(onPostWorldTickNode, new MethodInsnNode(Opcodes.INVOKESTATIC, "com/pelravia/suspendedserver/asm/Hooks", "onPostWorldTick", "(Lnet/minecraftforge/fml/common/FMLCommonHandler;Lnet/minecraft/world/World;)V", false));
	}

	@Override
	public void registerAdditions(ASMAdditionRegistry additionRegistry)
	{
		
	}
}
