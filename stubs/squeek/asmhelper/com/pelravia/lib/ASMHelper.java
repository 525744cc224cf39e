// Replacement for the library's ASM helper.
package squeek.asmhelper.com.pelravia.lib;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class ASMHelper
{
	public static ClassNode readClassFromBytes(byte[] bytes)
	{
		ClassNode classNode = new ClassNode();
		new ClassReader(bytes).accept(classNode, 0);
		return classNode;
	}

	public static byte[] writeClassToBytes(ClassNode classNode)
	{
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		return writer.toByteArray();
	}

	public static MethodNode findMethodNodeOfClass(ClassNode classNode, String name, String desc)
	{
		for (MethodNode method : classNode.methods)
			if (method.name.equals(name) && method.desc.equals(desc))
				return method;
		return null;
	}

	public static AbstractInsnNode findFirstInstruction(MethodNode method)
	{
		for (AbstractInsnNode instruction : method.instructions.toArray())
			if (instruction.getOpcode() != -1)
				return instruction;
		return null;
	}

	/**
	 * The library's find takes any instruction as its pattern, while this one matches only method
	 * calls, by opcode, owner, name and descriptor.
	 */
	public static AbstractInsnNode find(InsnList instructions, MethodInsnNode like)
	{
		for (AbstractInsnNode instruction : instructions.toArray())
			if (instruction.getOpcode() == like.getOpcode() && ((MethodInsnNode) instruction).owner.equals(like.owner) && ((MethodInsnNode) instruction).name.equals(like.name) && ((MethodInsnNode) instruction).desc.equals(like.desc))
				return instruction;
		return null;
	}
}
