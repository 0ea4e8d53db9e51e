// Stand-in for James Clark's XP (com.jclark.xml.parse.ProcessingInstructionEvent): a processing instruction.
package com.jclark.xml.parse;

public class ProcessingInstructionEvent {
    final String name, instruction;

    public ProcessingInstructionEvent(String name, String instruction) {
        this.name = name;
        this.instruction = instruction;
    }

    public String getName() {
        return name;
    }

    public String getInstruction() {
        return instruction;
    }
}
