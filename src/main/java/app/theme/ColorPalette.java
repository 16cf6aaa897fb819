/*
 * Supplies a fixed table of colors as static long fields, each made by passing a 32-bit ARGB
 * literal through the Compose Color function. There are no methods: values go one way, from each
 * literal through Color into its field, and from the fields to whatever code reads them. The
 * fields are the only shared state, and the JVM fills them during class initialization, so a
 * reader on any thread sees the finished values without further locking. Many fields repeat a
 * literal, so a value alone does not show which field it came from.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds only static color constants and no instance state; being abstract, it cannot be
 * instantiated directly. Each field is set by a call to ColorKt.Color, so none is a
 * compile-time constant. Other classes read the values at run time rather than inlining them. The
 * first read of any field runs all 210 calls in declaration order.
 */
public abstract class ColorPalette {
    /**
     * Static initializers run top to bottom, so this call starts the chain. If this or any later
     * Color call throws, initialization fails: an exception that is not an Error arrives wrapped
     * in ExceptionInInitializerError, and every later access to ColorPalette throws
     * NoClassDefFoundError. The L suffix makes each argument a long, which selects the Color
     * overload that takes a long. Every argument in the table has FF as the highest byte of its
     * 32-bit ARGB value, so each color is fully opaque.
     */
    public static final long colorValue001 = ColorKt.Color(0xFF28638AL);
    /**
     * This literal recurs in many fields, for example colorValue006, 010, 014, 031 and 037. Color
     * returns equal results for equal input, so these fields hold equal longs, and == cannot tell
     * them apart.
     */
    public static final long colorValue002 = ColorKt.Color(0xFFFFFFFFL);
    /**
     * What is stored is the packed value that Color returns, not the literal itself. Compose keeps
     * the ARGB bits in the high half of the long, so comparing this field with 0xFFCBE6FFL gives
     * false. Compare fields with each other, or with another Color(...) result.
     */
    public static final long colorValue003 = ColorKt.Color(0xFFCBE6FFL);
    public static final long colorValue004 = ColorKt.Color(0xFF004B71L);
    public static final long colorValue005 = ColorKt.Color(0xFF50606FL);
    public static final long colorValue006 = ColorKt.Color(0xFFFFFFFFL);
    /**
     * This field repeats the literal of colorValue017, and colorValue020 repeats that of
     * colorValue018. The pairs 017/019 and 018/020 are therefore equal by value. Each initializer
     * calls Color on its own literal, so editing one field of a pair leaves its partner unchanged.
     */
    public static final long colorValue007 = ColorKt.Color(0xFFD3E4F6L);
    public static final long colorValue008 = ColorKt.Color(0xFF394956L);
    public static final long colorValue009 = ColorKt.Color(0xFF65587BL);
    public static final long colorValue010 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue011 = ColorKt.Color(0xFFEBDCFFL);
    public static final long colorValue012 = ColorKt.Color(0xFF4D4162L);
    public static final long colorValue013 = ColorKt.Color(0xFFBA1A1AL);
    public static final long colorValue014 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue015 = ColorKt.Color(0xFFFFDAD6L);
    public static final long colorValue016 = ColorKt.Color(0xFF93000AL);
    public static final long colorValue017 = ColorKt.Color(0xFFF7F9FFL);
    public static final long colorValue018 = ColorKt.Color(0xFF181C20L);
    public static final long colorValue019 = ColorKt.Color(0xFFF7F9FFL);
    public static final long colorValue020 = ColorKt.Color(0xFF181C20L);
    public static final long colorValue021 = ColorKt.Color(0xFFDDE3EAL);
    public static final long colorValue022 = ColorKt.Color(0xFF41474DL);
    public static final long colorValue023 = ColorKt.Color(0xFF72787EL);
    /**
     * Each initializer is a method call, so none of these fields can appear as a switch case label
     * or as an annotation element value. Both of those places need compile-time constants.
     */
    public static final long colorValue024 = ColorKt.Color(0xFFC1C7CEL);
    public static final long colorValue025 = ColorKt.Color(0xFF000000L);
    public static final long colorValue026 = ColorKt.Color(0xFF2D3135L);
    public static final long colorValue027 = ColorKt.Color(0xFFEEF1F6L);
    public static final long colorValue028 = ColorKt.Color(0xFF97CCF8L);
    public static final long colorValue029 = ColorKt.Color(0xFFD7DADFL);
    public static final long colorValue030 = ColorKt.Color(0xFFF7F9FFL);
    public static final long colorValue031 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue032 = ColorKt.Color(0xFFF1F4F9L);
    public static final long colorValue033 = ColorKt.Color(0xFFEBEEF3L);
    public static final long colorValue034 = ColorKt.Color(0xFFE5E8EDL);
    public static final long colorValue035 = ColorKt.Color(0xFFE0E3E8L);
    public static final long colorValue036 = ColorKt.Color(0xFF003A58L);
    public static final long colorValue037 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue038 = ColorKt.Color(0xFF3A729AL);
    public static final long colorValue039 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue040 = ColorKt.Color(0xFF283845L);
    public static final long colorValue041 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue042 = ColorKt.Color(0xFF5F6F7EL);
    public static final long colorValue043 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue044 = ColorKt.Color(0xFF3C3050L);
    public static final long colorValue045 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue046 = ColorKt.Color(0xFF74678AL);
    public static final long colorValue047 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue048 = ColorKt.Color(0xFF740006L);
    public static final long colorValue049 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue050 = ColorKt.Color(0xFFCF2C27L);
    /**
     * The same literal appears in colorValue028, 063, 098 and 106. A search for one of these
     * fields by value finds all four, and a change to one of them does not reach the others.
     */
    public static final long colorValue051 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue052 = ColorKt.Color(0xFFF7F9FFL);
    public static final long colorValue053 = ColorKt.Color(0xFF181C20L);
    public static final long colorValue054 = ColorKt.Color(0xFFF7F9FFL);
    public static final long colorValue055 = ColorKt.Color(0xFF0E1215L);
    public static final long colorValue056 = ColorKt.Color(0xFFDDE3EAL);
    public static final long colorValue057 = ColorKt.Color(0xFF31373DL);
    public static final long colorValue058 = ColorKt.Color(0xFF4D5359L);
    public static final long colorValue059 = ColorKt.Color(0xFF686E74L);
    public static final long colorValue060 = ColorKt.Color(0xFF000000L);
    public static final long colorValue061 = ColorKt.Color(0xFF2D3135L);
    public static final long colorValue062 = ColorKt.Color(0xFFEEF1F6L);
    public static final long colorValue063 = ColorKt.Color(0xFF97CCF8L);
    public static final long colorValue064 = ColorKt.Color(0xFFC4C7CCL);
    public static final long colorValue065 = ColorKt.Color(0xFFF7F9FFL);
    public static final long colorValue066 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue067 = ColorKt.Color(0xFFF1F4F9L);
    public static final long colorValue068 = ColorKt.Color(0xFFE5E8EDL);
    public static final long colorValue069 = ColorKt.Color(0xFFDADDE2L);
    public static final long colorValue070 = ColorKt.Color(0xFFCFD2D7L);
    public static final long colorValue071 = ColorKt.Color(0xFF002F49L);
    public static final long colorValue072 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue073 = ColorKt.Color(0xFF054E73L);
    public static final long colorValue074 = ColorKt.Color(0xFFFFFFFFL);
    /**
     * The literals of colorValue087 to 089 match those of 017 to 019 and 052 to 054, field for
     * field. These nine fields hold only two distinct values between them.
     */
    public static final long colorValue075 = ColorKt.Color(0xFF1E2E3BL);
    public static final long colorValue076 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue077 = ColorKt.Color(0xFF3B4B59L);
    public static final long colorValue078 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue079 = ColorKt.Color(0xFF322646L);
    public static final long colorValue080 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue081 = ColorKt.Color(0xFF4F4365L);
    public static final long colorValue082 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue083 = ColorKt.Color(0xFF600004L);
    public static final long colorValue084 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue085 = ColorKt.Color(0xFF98000AL);
    public static final long colorValue086 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue087 = ColorKt.Color(0xFFF7F9FFL);
    public static final long colorValue088 = ColorKt.Color(0xFF181C20L);
    public static final long colorValue089 = ColorKt.Color(0xFFF7F9FFL);
    public static final long colorValue090 = ColorKt.Color(0xFF000000L);
    public static final long colorValue091 = ColorKt.Color(0xFFDDE3EAL);
    public static final long colorValue092 = ColorKt.Color(0xFF000000L);
    public static final long colorValue093 = ColorKt.Color(0xFF272D32L);
    /**
     * Several fields from 106 to 121 reuse literals from 001 to 016 in a different order. For
     * example, colorValue108 equals colorValue004, and colorValue109 equals colorValue003. Edits
     * on either side of such a pair do not carry over to the other.
     */
    public static final long colorValue094 = ColorKt.Color(0xFF444A50L);
    public static final long colorValue095 = ColorKt.Color(0xFF000000L);
    public static final long colorValue096 = ColorKt.Color(0xFF2D3135L);
    public static final long colorValue097 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue098 = ColorKt.Color(0xFF97CCF8L);
    public static final long colorValue099 = ColorKt.Color(0xFFB6B9BEL);
    public static final long colorValue100 = ColorKt.Color(0xFFF7F9FFL);
    public static final long colorValue101 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue102 = ColorKt.Color(0xFFEEF1F6L);
    public static final long colorValue103 = ColorKt.Color(0xFFE0E3E8L);
    public static final long colorValue104 = ColorKt.Color(0xFFD2D4DAL);
    public static final long colorValue105 = ColorKt.Color(0xFFC4C7CCL);
    public static final long colorValue106 = ColorKt.Color(0xFF97CCF8L);
    public static final long colorValue107 = ColorKt.Color(0xFF00344FL);
    public static final long colorValue108 = ColorKt.Color(0xFF004B71L);
    public static final long colorValue109 = ColorKt.Color(0xFFCBE6FFL);
    /**
     * One literal is shared by colorValue122, 124, 134, 157 and 192, among others. Equality checks
     * against any one of these fields also match the rest.
     */
    public static final long colorValue110 = ColorKt.Color(0xFFB8C8D9L);
    public static final long colorValue111 = ColorKt.Color(0xFF22323FL);
    public static final long colorValue112 = ColorKt.Color(0xFF394956L);
    public static final long colorValue113 = ColorKt.Color(0xFFD3E4F6L);
    public static final long colorValue114 = ColorKt.Color(0xFFD0C0E8L);
    public static final long colorValue115 = ColorKt.Color(0xFF362B4AL);
    public static final long colorValue116 = ColorKt.Color(0xFF4D4162L);
    public static final long colorValue117 = ColorKt.Color(0xFFEBDCFFL);
    public static final long colorValue118 = ColorKt.Color(0xFFFFB4ABL);
    public static final long colorValue119 = ColorKt.Color(0xFF690005L);
    public static final long colorValue120 = ColorKt.Color(0xFF93000AL);
    /**
     * This field takes the same literal as colorValue001, so the two compare equal even though
     * they sit far apart in the table.
     */
    public static final long colorValue121 = ColorKt.Color(0xFFFFDAD6L);
    public static final long colorValue122 = ColorKt.Color(0xFF101417L);
    public static final long colorValue123 = ColorKt.Color(0xFFE0E3E8L);
    public static final long colorValue124 = ColorKt.Color(0xFF101417L);
    public static final long colorValue125 = ColorKt.Color(0xFFE0E3E8L);
    public static final long colorValue126 = ColorKt.Color(0xFF41474DL);
    public static final long colorValue127 = ColorKt.Color(0xFFC1C7CEL);
    public static final long colorValue128 = ColorKt.Color(0xFF8B9198L);
    public static final long colorValue129 = ColorKt.Color(0xFF41474DL);
    public static final long colorValue130 = ColorKt.Color(0xFF000000L);
    public static final long colorValue131 = ColorKt.Color(0xFFE0E3E8L);
    public static final long colorValue132 = ColorKt.Color(0xFF2D3135L);
    public static final long colorValue133 = ColorKt.Color(0xFF28638AL);
    public static final long colorValue134 = ColorKt.Color(0xFF101417L);
    public static final long colorValue135 = ColorKt.Color(0xFF363A3EL);
    public static final long colorValue136 = ColorKt.Color(0xFF0B0F12L);
    public static final long colorValue137 = ColorKt.Color(0xFF181C20L);
    public static final long colorValue138 = ColorKt.Color(0xFF1C2024L);
    public static final long colorValue139 = ColorKt.Color(0xFF262A2EL);
    public static final long colorValue140 = ColorKt.Color(0xFF313539L);
    public static final long colorValue141 = ColorKt.Color(0xFFBEE0FFL);
    public static final long colorValue142 = ColorKt.Color(0xFF00283FL);
    public static final long colorValue143 = ColorKt.Color(0xFF6096BFL);
    public static final long colorValue144 = ColorKt.Color(0xFF000000L);
    public static final long colorValue145 = ColorKt.Color(0xFFCDDEEFL);
    public static final long colorValue146 = ColorKt.Color(0xFF172734L);
    public static final long colorValue147 = ColorKt.Color(0xFF8293A2L);
    public static final long colorValue148 = ColorKt.Color(0xFF000000L);
    public static final long colorValue149 = ColorKt.Color(0xFFE6D5FEL);
    public static final long colorValue150 = ColorKt.Color(0xFF2B203FL);
    public static final long colorValue151 = ColorKt.Color(0xFF998AB0L);
    public static final long colorValue152 = ColorKt.Color(0xFF000000L);
    public static final long colorValue153 = ColorKt.Color(0xFFFFD2CCL);
    public static final long colorValue154 = ColorKt.Color(0xFF540003L);
    public static final long colorValue155 = ColorKt.Color(0xFFFF5449L);
    public static final long colorValue156 = ColorKt.Color(0xFF000000L);
    public static final long colorValue157 = ColorKt.Color(0xFF101417L);
    public static final long colorValue158 = ColorKt.Color(0xFFE0E3E8L);
    public static final long colorValue159 = ColorKt.Color(0xFF101417L);
    public static final long colorValue160 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue161 = ColorKt.Color(0xFF41474DL);
    public static final long colorValue162 = ColorKt.Color(0xFFD7DDE4L);
    public static final long colorValue163 = ColorKt.Color(0xFFADB2B9L);
    /**
     * Within fields 176 to 191, the pairs 176/180 and 179/183 share literals, and colorValue177,
     * 181, 185 and 189 all share a single literal.
     */
    public static final long colorValue164 = ColorKt.Color(0xFF8B9198L);
    public static final long colorValue165 = ColorKt.Color(0xFF000000L);
    public static final long colorValue166 = ColorKt.Color(0xFFE0E3E8L);
    public static final long colorValue167 = ColorKt.Color(0xFF262A2EL);
    public static final long colorValue168 = ColorKt.Color(0xFF024C72L);
    public static final long colorValue169 = ColorKt.Color(0xFF101417L);
    public static final long colorValue170 = ColorKt.Color(0xFF414549L);
    public static final long colorValue171 = ColorKt.Color(0xFF05080BL);
    public static final long colorValue172 = ColorKt.Color(0xFF1A1E22L);
    public static final long colorValue173 = ColorKt.Color(0xFF24282CL);
    public static final long colorValue174 = ColorKt.Color(0xFF2F3337L);
    public static final long colorValue175 = ColorKt.Color(0xFF3A3E42L);
    public static final long colorValue176 = ColorKt.Color(0xFFE5F1FFL);
    public static final long colorValue177 = ColorKt.Color(0xFF000000L);
    public static final long colorValue178 = ColorKt.Color(0xFF93C8F4L);
    public static final long colorValue179 = ColorKt.Color(0xFF000D18L);
    /**
     * Fields 192 to 196 hold the same literals as 157 to 161, field for field. In the same way,
     * 200, 201, 203 and 204 match 165, 166, 168 and 169. Each is still its own Color call, so
     * changing one side leaves the other as it was.
     */
    public static final long colorValue180 = ColorKt.Color(0xFFE5F1FFL);
    public static final long colorValue181 = ColorKt.Color(0xFF000000L);
    public static final long colorValue182 = ColorKt.Color(0xFFB4C5D5L);
    public static final long colorValue183 = ColorKt.Color(0xFF000D18L);
    public static final long colorValue184 = ColorKt.Color(0xFFF6ECFFL);
    public static final long colorValue185 = ColorKt.Color(0xFF000000L);
    public static final long colorValue186 = ColorKt.Color(0xFFCCBCE4L);
    public static final long colorValue187 = ColorKt.Color(0xFF100523L);
    public static final long colorValue188 = ColorKt.Color(0xFFFFECE9L);
    public static final long colorValue189 = ColorKt.Color(0xFF000000L);
    public static final long colorValue190 = ColorKt.Color(0xFFFFAEA4L);
    public static final long colorValue191 = ColorKt.Color(0xFF220001L);
    public static final long colorValue192 = ColorKt.Color(0xFF101417L);
    public static final long colorValue193 = ColorKt.Color(0xFFE0E3E8L);
    public static final long colorValue194 = ColorKt.Color(0xFF101417L);
    public static final long colorValue195 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue196 = ColorKt.Color(0xFF41474DL);
    public static final long colorValue197 = ColorKt.Color(0xFFFFFFFFL);
    public static final long colorValue198 = ColorKt.Color(0xFFEBF0F8L);
    public static final long colorValue199 = ColorKt.Color(0xFFBDC3CAL);
    public static final long colorValue200 = ColorKt.Color(0xFF000000L);
    public static final long colorValue201 = ColorKt.Color(0xFFE0E3E8L);
    public static final long colorValue202 = ColorKt.Color(0xFF000000L);
    public static final long colorValue203 = ColorKt.Color(0xFF024C72L);
    public static final long colorValue204 = ColorKt.Color(0xFF101417L);
    public static final long colorValue205 = ColorKt.Color(0xFF4D5055L);
    public static final long colorValue206 = ColorKt.Color(0xFF000000L);
    public static final long colorValue207 = ColorKt.Color(0xFF1C2024L);
    public static final long colorValue208 = ColorKt.Color(0xFF2D3135L);
    public static final long colorValue209 = ColorKt.Color(0xFF383C40L);
    /**
     * This is the last initializer. When it returns, class initialization completes and the read
     * that triggered it goes ahead. Another thread that reads any field while initialization is
     * still running blocks until this point and then sees every value set.
     */
    public static final long colorValue210 = ColorKt.Color(0xFF43474BL);
}
