/*
 * Receives each class's bytes through launchwrapper's IClassTransformer and rewrites only
 * net.optifine.shaders.Shaders; every other class is returned as the same array. transform parses
 * that class into an ASM tree and hands each renderFinal method with descriptor ()V to
 * patchRenderFinal, which edits it in place. The tree is then written back with a ClassWriter that
 * computes neither frames nor stack sizes. This works because the new body is a single static call
 * to Patch followed by a return, which needs no frames and no stack beyond what the method already
 * declares.
 */
package fr.zenlania.cloverworld.coremod;

import java.util.ArrayList;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class OptifineTransformer implements IClassTransformer
{
    private String targetMethodName;
    private static String className;

    @Override
    public byte[] transform(String name, String transformedName, byte[] basicClass)
    {
        // Matching is on transformedName, not name, so the check uses the dotted class name given
        // by the launcher for this class.
        if (transformedName.equals("net.optifine.shaders.Shaders"))
        {
            System.out.println("[Clover World Core] - Patching class Shaders...");
            targetMethodName = "renderFinal";
            className = "net/optifine/shaders/Shaders";

            ClassReader classReader = new ClassReader(basicClass);
            ClassNode classNode = new ClassNode(Opcodes.ASM4);
            // Flags 0 keep debug tables and frames in the tree, which is why the local variable
            // table is replaced when the body is swapped.
            classReader.accept(classNode, 0);

            for (Object methodObj : classNode.methods)
            {
                MethodNode methodNode = (MethodNode) methodObj;
                if (methodNode.name.equals(targetMethodName))
                {
                    // The descriptor check limits the patch to the no-argument void overload;
                    // other renderFinal overloads are left as they are.
                    if (methodNode.desc.equals("()V"))
                    {
                        patchRenderFinal(methodNode);
                        System.out.println("[Clover World Core] - Patching class Shaders done. (4)");
                    }
                }
            }
            // With flags 0 the writer keeps the max stack and max locals stored in each
            // MethodNode, which already cover the one-call replacement body.
            ClassWriter classWriter = new ClassWriter(0);
            classNode.accept(classWriter);
            return classWriter.toByteArray();
        }
        return basicClass;
    }

    // Replaces the whole body of the method with a static call to Patch.renderFinalPatch()
    private static void patchRenderFinal(MethodNode methodNode)
    {
        System.out.println("[Clover World Core] - Patching method renderFinal in Shaders");
        InsnList newList = new InsnList();

        // The old local variable entries point at labels from the discarded instructions, so they
        // are replaced with an empty list before the body changes.
        methodNode.localVariables = new ArrayList<LocalVariableNode>(5);

        // The owner, name and descriptor must match Patch.renderFinalPatch exactly, a public
        // static ()V method, or the rewritten call fails at link time.
        newList.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "fr/zenlania/cloverworld/coremod/Patch", "renderFinalPatch", "()V", false));
        newList.add(new InsnNode(Opcodes.RETURN));
        methodNode.instructions = newList;
    }

}
