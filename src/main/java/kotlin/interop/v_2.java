package kotlin.interop;

import Eb.O_2;

import cc.C_2;
import cc.P_2;
import cc.X_2;
import cc.h0_2;

import yc.Y_2;

public abstract class v_2 {
    public static final int[] $SwitchMap$cc$C_2;
    public static final int[] $SwitchMap$Eb$y_2;

    static {
        // Each table is sized from values().length and maps an enum ordinal to the case number a
        // switch uses; slots left unset stay 0.
        int[] cMap = new int[C_2.values().length];
        try {
            cMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$C_2 = cMap;
        // Case numbers do not follow ordinals here: 0→1, 2→2, 3→3, 1→4. Reordering the writes
        // changes which branch runs.
        int[] yMap = new int[Eb.y_2.values().length];
        try {
            yMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading Eb.y_2.a inside the try means that, if the field is missing,
            // NoSuchFieldError is caught and only this slot stays 0.
            O_2 companion = Eb.y_2.a;
            yMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            O_2 companion = Eb.y_2.a;
            yMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            O_2 companion = Eb.y_2.a;
            yMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        // Ordinals 4, 2 and 3 get cases 3, 4 and 5; only 0, 1 and 5 get ordinal plus one.
        int[] h0Map = new int[h0_2.values().length];
        try {
            h0Map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            h0Map[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] jMap = new int[cc.j.values().length];
        try {
            jMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            jMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Eb$y_2 = yMap;
        // Slots 1 through 5 each read Eb.f_2.CLASS first; a failure leaves that slot 0 and the
        // next try still runs.
        int[] fMap = new int[Eb.f_2.values().length];
        try {
            fMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Eb.f_2 classKind = Eb.f_2.CLASS;
            fMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Eb.f_2 classKind = Eb.f_2.CLASS;
            fMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Eb.f_2 classKind = Eb.f_2.CLASS;
            fMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Eb.f_2 classKind = Eb.f_2.CLASS;
            fMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Eb.f_2 classKind = Eb.f_2.CLASS;
            fMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        int[] xMap = new int[X_2.values().length];
        try {
            xMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            xMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            xMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] pMap = new int[P_2.values().length];
        try {
            pMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Ordinal 0 gets case 3, after ordinals 1 and 2, so case order differs from declaration
        // order.
        int[] varianceMap = new int[Y_2.values().length];
        try {
            varianceMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Y_2 invariant = Y_2.INVARIANT;
            varianceMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Y_2 invariant = Y_2.INVARIANT;
            varianceMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
