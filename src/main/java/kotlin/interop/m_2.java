package kotlin.interop;

import cc.T;

public interface m_2 {
    yc.v_2 a(T function, String name, yc.z_2 returnType, yc.z_2 parameterType);
}
