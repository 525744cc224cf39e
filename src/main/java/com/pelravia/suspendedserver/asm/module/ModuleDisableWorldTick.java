package com.pelravia.suspendedserver.asm.module;

import com.pelravia.lib.core.ASMAdditionRegistry;
import com.pelravia.lib.core.module.IClassTransformerModule;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodNode;

import squeek.asmhelper.com.pelravia.lib.ASMHelper;
import squeek.asmhelper.com.pelravia.lib.ObfHelper;

public class ModuleDisableWorldTick implements IClassTransformerModule
{
	@Override
	public String[] getClassesToTransform()
	{
		return new String[] {"net.minecraft.world.WorldServer"};
	}

	@Override
	public String getModuleName()
	{
		return "disableWorldServerTicks";
	}

	@Override
	public boolean canBeDisabled()
	{
		return true;
	}

	@Override
	public byte[] transform(String name, String transformedName, byte[] bytes)
	{
		// The bytes are parsed even for other class names, but the original bytes are then
		// returned untouched.
		ClassNode classNode = ASMHelper.readClassFromBytes(bytes);

        if (transformedName.equals("net.minecraft.world.WorldServer")) 
        {
        	MethodNode method = ASMHelper.findMethodNodeOfClass(classNode, ObfHelper.isObfuscated() ? "func_72835_b" : "tick", "()V");

	        if (method != null)
	        	injectReturn(method);
	        else 
			    throw new RuntimeException("Could not find tick method in " + transformedName);
	        
	        method = ASMHelper.findMethodNodeOfClass(classNode, ObfHelper.isObfuscated() ? "func_72939_s" : "updateEntities", "()V");

	        if (method != null)
	        	injectReturn(method);
	        else 
			    throw new RuntimeException("Could not find updateEntities method in " + transformedName);

	        return ASMHelper.writeClassToBytes(classNode);
	    }

		return bytes;
	}
	
	// Prepends "if (SSEventHandler.skipTick) return;" to the method
	public void injectReturn(MethodNode method)
	{
    	AbstractInsnNode targetNode = ASMHelper.findFirstInstruction(method);
        InsnList toInject = new InsnList();

        toInject.add(new FieldInsnNode(Opcodes.GETSTATIC, "com/pelravia/suspendedserver/SSEventHandler", "skipTick", "Z"));
        LabelNode label = new LabelNode();
        // IFEQ jumps past the RETURN when skipTick is 0 (false), so the original body runs; when
        // it is true, RETURN leaves at once. A plain RETURN only fits void methods, which the ()V
        // descriptors guarantee.
        toInject.add(new JumpInsnNode(Opcodes.IFEQ, label));
        toInject.add(new InsnNode(Opcodes.RETURN));
        toInject.add(label);
        // Inserted before the instruction found by findFirstInstruction, so the test runs before
        // any of the original code.
        method.instructions.insertBefore(targetNode, toInject);
	}

	@Override
	public void registerAdditions(ASMAdditionRegistry additionRegistry)
	{
		
	}
}
