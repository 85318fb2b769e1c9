package com.fenvanix.ai.elnerel;

public final class R {
    public static final class anim {
    }
    public static final class attr {
    }
    public static final class color {
    }
    public static final class dimen {
    }
    public static final class drawable {
    }
    public static final class Id {
    }
    public static final class integer {
    }
    public static final class layout {
    }
    public static final class menu {
    }
    public static final class mipmap {
    }
    public static final class raw {
    }
    public static final class string {
    }
    public static final class style {
    }
    public static final class styleable {
        public static final int[] styleableSetA = {  };
        public static final int[] styleableSetB = {  };
        public static final int[] styleableSetC = { 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994 };
        public static final int[] styleableSetD = {  };
        public static final int[] styleableSetE = { 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822 };
        public static final int[] styleableSetF = { 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969329 };
        public static final int[] styleableSetG = { 2130969328, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334 };
        public static final int[] styleableSetH = { 2130971513, 2130971514, 2130971518, 2130971525, 2130971526 };
        public static final int[] styleableSetI = { 2130969561, 2130969564, 2130969567 };
        public static final int[] styleableSetJ = { 2130971061, 2130971065, 2130971066, 2130971067, 2130971069 };
        public static final int[] styleableSetK = { 2130971836, 2130971837, 2130971838, 2130971839, 2130971840, 2130971841, 2130971842, 2130971843, 2130971844, 2130971845, 2130971846 };
        public static final int[] styleableSetL = { 2130971453 };
        public static final int[] styleableSetM = { 2130968767, 2130969272, 2130971707 };
        public static final int[] styleableSetN = { 2130970956, 2130970957, 2130970958, 2130970959 };
        public static final int[] styleableSetO = { 2130970470, 2130970471, 2130970472, 2130970473, 2130970474 };
        public static final int[] styleableSetP = { 2130971392, 2130971393, 2130971394, 2130971395 };
        public static final int[] styleableSetQ = { 2130971748, 2130971749, 2130971750 };
        public static final int[] styleableSetR = { 2130971751, 2130971752, 2130971753, 2130971754, 2130971755, 2130971756, 2130971757, 2130971758, 2130971759, 2130971760, 2130971761, 2130971762, 2130971763 };
    }
    public static final class xml {
    }
}
