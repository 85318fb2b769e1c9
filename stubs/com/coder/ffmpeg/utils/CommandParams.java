/*
 * Stand-in for FFmpegCommand's command builder (the library is not served here): collects the
 * arguments of an ffmpeg command line.
 */
package com.coder.ffmpeg.utils;

import java.util.ArrayList;
import java.util.List;

public class CommandParams {

    private final List<String> arguments = new ArrayList<>();

    public CommandParams append(String argument) {
        arguments.add(argument);
        return this;
    }

    public String[] get() {
        return arguments.toArray(new String[0]);
    }
}
