package app.theme;

import graphics.ColorFactory;

/**
 * Holds only static color constants and no instance state; being abstract, it cannot be
 * instantiated directly. Each field is set by a call to ColorFactory.fromArgb, so none is a
 * compile-time constant. Other classes read the values at run time rather than inlining them. The
 * first read of any field runs all 210 calls in declaration order.
 */
public abstract class ColorPalette {
    /**
     * Every literal here starts with 0xFF, so every color has full alpha. The L suffix keeps each
     * literal a positive long. For example, 0xFF28638AL is 4280837002, while the int literal
     * 0xFF28638A is -14130294 and stays negative when widened to long.
     */
    public static final long colorValue001 = ColorFactory.fromArgb(0xFF28638AL);
    /**
     * Many fields hold this same value, and other values also recur across the table. Each is
     * still an independent field, so changing one leaves the rest untouched; matching fields have
     * to be kept in step by hand.
     */
    public static final long colorValue002 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue003 = ColorFactory.fromArgb(0xFFCBE6FFL);
    public static final long colorValue004 = ColorFactory.fromArgb(0xFF004B71L);
    public static final long colorValue005 = ColorFactory.fromArgb(0xFF50606FL);
    public static final long colorValue006 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue007 = ColorFactory.fromArgb(0xFFD3E4F6L);
    public static final long colorValue008 = ColorFactory.fromArgb(0xFF394956L);
    public static final long colorValue009 = ColorFactory.fromArgb(0xFF65587BL);
    public static final long colorValue010 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue011 = ColorFactory.fromArgb(0xFFEBDCFFL);
    public static final long colorValue012 = ColorFactory.fromArgb(0xFF4D4162L);
    public static final long colorValue013 = ColorFactory.fromArgb(0xFFBA1A1AL);
    public static final long colorValue014 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue015 = ColorFactory.fromArgb(0xFFFFDAD6L);
    public static final long colorValue016 = ColorFactory.fromArgb(0xFF93000AL);
    /**
     * colorValue017, colorValue019 and colorValue030 all hold the same value and must be edited
     * separately.
     */
    public static final long colorValue017 = ColorFactory.fromArgb(0xFFF7F9FFL);
    public static final long colorValue018 = ColorFactory.fromArgb(0xFF181C20L);
    public static final long colorValue019 = ColorFactory.fromArgb(0xFFF7F9FFL);
    public static final long colorValue020 = ColorFactory.fromArgb(0xFF181C20L);
    public static final long colorValue021 = ColorFactory.fromArgb(0xFFDDE3EAL);
    public static final long colorValue022 = ColorFactory.fromArgb(0xFF41474DL);
    public static final long colorValue023 = ColorFactory.fromArgb(0xFF72787EL);
    public static final long colorValue024 = ColorFactory.fromArgb(0xFFC1C7CEL);
    public static final long colorValue025 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue026 = ColorFactory.fromArgb(0xFF2D3135L);
    public static final long colorValue027 = ColorFactory.fromArgb(0xFFEEF1F6L);
    public static final long colorValue028 = ColorFactory.fromArgb(0xFF97CCF8L);
    public static final long colorValue029 = ColorFactory.fromArgb(0xFFD7DADFL);
    public static final long colorValue030 = ColorFactory.fromArgb(0xFFF7F9FFL);
    public static final long colorValue031 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue032 = ColorFactory.fromArgb(0xFFF1F4F9L);
    public static final long colorValue033 = ColorFactory.fromArgb(0xFFEBEEF3L);
    public static final long colorValue034 = ColorFactory.fromArgb(0xFFE5E8EDL);
    public static final long colorValue035 = ColorFactory.fromArgb(0xFFE0E3E8L);
    public static final long colorValue036 = ColorFactory.fromArgb(0xFF003A58L);
    public static final long colorValue037 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue038 = ColorFactory.fromArgb(0xFF3A729AL);
    public static final long colorValue039 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue040 = ColorFactory.fromArgb(0xFF283845L);
    public static final long colorValue041 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue042 = ColorFactory.fromArgb(0xFF5F6F7EL);
    public static final long colorValue043 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue044 = ColorFactory.fromArgb(0xFF3C3050L);
    public static final long colorValue045 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue046 = ColorFactory.fromArgb(0xFF74678AL);
    public static final long colorValue047 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue048 = ColorFactory.fromArgb(0xFF740006L);
    public static final long colorValue049 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue050 = ColorFactory.fromArgb(0xFFCF2C27L);
    public static final long colorValue051 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue052 = ColorFactory.fromArgb(0xFFF7F9FFL);
    public static final long colorValue053 = ColorFactory.fromArgb(0xFF181C20L);
    public static final long colorValue054 = ColorFactory.fromArgb(0xFFF7F9FFL);
    public static final long colorValue055 = ColorFactory.fromArgb(0xFF0E1215L);
    public static final long colorValue056 = ColorFactory.fromArgb(0xFFDDE3EAL);
    public static final long colorValue057 = ColorFactory.fromArgb(0xFF31373DL);
    public static final long colorValue058 = ColorFactory.fromArgb(0xFF4D5359L);
    public static final long colorValue059 = ColorFactory.fromArgb(0xFF686E74L);
    public static final long colorValue060 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue061 = ColorFactory.fromArgb(0xFF2D3135L);
    public static final long colorValue062 = ColorFactory.fromArgb(0xFFEEF1F6L);
    public static final long colorValue063 = ColorFactory.fromArgb(0xFF97CCF8L);
    public static final long colorValue064 = ColorFactory.fromArgb(0xFFC4C7CCL);
    public static final long colorValue065 = ColorFactory.fromArgb(0xFFF7F9FFL);
    public static final long colorValue066 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue067 = ColorFactory.fromArgb(0xFFF1F4F9L);
    public static final long colorValue068 = ColorFactory.fromArgb(0xFFE5E8EDL);
    public static final long colorValue069 = ColorFactory.fromArgb(0xFFDADDE2L);
    public static final long colorValue070 = ColorFactory.fromArgb(0xFFCFD2D7L);
    public static final long colorValue071 = ColorFactory.fromArgb(0xFF002F49L);
    public static final long colorValue072 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue073 = ColorFactory.fromArgb(0xFF054E73L);
    public static final long colorValue074 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue075 = ColorFactory.fromArgb(0xFF1E2E3BL);
    public static final long colorValue076 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue077 = ColorFactory.fromArgb(0xFF3B4B59L);
    public static final long colorValue078 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue079 = ColorFactory.fromArgb(0xFF322646L);
    public static final long colorValue080 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue081 = ColorFactory.fromArgb(0xFF4F4365L);
    public static final long colorValue082 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue083 = ColorFactory.fromArgb(0xFF600004L);
    public static final long colorValue084 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue085 = ColorFactory.fromArgb(0xFF98000AL);
    public static final long colorValue086 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue087 = ColorFactory.fromArgb(0xFFF7F9FFL);
    public static final long colorValue088 = ColorFactory.fromArgb(0xFF181C20L);
    public static final long colorValue089 = ColorFactory.fromArgb(0xFFF7F9FFL);
    public static final long colorValue090 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue091 = ColorFactory.fromArgb(0xFFDDE3EAL);
    public static final long colorValue092 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue093 = ColorFactory.fromArgb(0xFF272D32L);
    public static final long colorValue094 = ColorFactory.fromArgb(0xFF444A50L);
    public static final long colorValue095 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue096 = ColorFactory.fromArgb(0xFF2D3135L);
    public static final long colorValue097 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue098 = ColorFactory.fromArgb(0xFF97CCF8L);
    public static final long colorValue099 = ColorFactory.fromArgb(0xFFB6B9BEL);
    public static final long colorValue100 = ColorFactory.fromArgb(0xFFF7F9FFL);
    public static final long colorValue101 = ColorFactory.fromArgb(0xFFFFFFFFL);
    /**
     * Several fields in the run from colorValue106 to colorValue121 reuse earlier values with
     * neighbours swapped. colorValue108 equals colorValue004 and colorValue109 equals
     * colorValue003, and 112/113 match 008/007. The same holds for 116/117 against 012/011 and for
     * 120/121 against 016/015.
     */
    public static final long colorValue102 = ColorFactory.fromArgb(0xFFEEF1F6L);
    public static final long colorValue103 = ColorFactory.fromArgb(0xFFE0E3E8L);
    public static final long colorValue104 = ColorFactory.fromArgb(0xFFD2D4DAL);
    public static final long colorValue105 = ColorFactory.fromArgb(0xFFC4C7CCL);
    public static final long colorValue106 = ColorFactory.fromArgb(0xFF97CCF8L);
    public static final long colorValue107 = ColorFactory.fromArgb(0xFF00344FL);
    public static final long colorValue108 = ColorFactory.fromArgb(0xFF004B71L);
    public static final long colorValue109 = ColorFactory.fromArgb(0xFFCBE6FFL);
    public static final long colorValue110 = ColorFactory.fromArgb(0xFFB8C8D9L);
    public static final long colorValue111 = ColorFactory.fromArgb(0xFF22323FL);
    public static final long colorValue112 = ColorFactory.fromArgb(0xFF394956L);
    public static final long colorValue113 = ColorFactory.fromArgb(0xFFD3E4F6L);
    public static final long colorValue114 = ColorFactory.fromArgb(0xFFD0C0E8L);
    public static final long colorValue115 = ColorFactory.fromArgb(0xFF362B4AL);
    public static final long colorValue116 = ColorFactory.fromArgb(0xFF4D4162L);
    public static final long colorValue117 = ColorFactory.fromArgb(0xFFEBDCFFL);
    public static final long colorValue118 = ColorFactory.fromArgb(0xFFFFB4ABL);
    public static final long colorValue119 = ColorFactory.fromArgb(0xFF690005L);
    public static final long colorValue120 = ColorFactory.fromArgb(0xFF93000AL);
    public static final long colorValue121 = ColorFactory.fromArgb(0xFFFFDAD6L);
    public static final long colorValue122 = ColorFactory.fromArgb(0xFF101417L);
    public static final long colorValue123 = ColorFactory.fromArgb(0xFFE0E3E8L);
    public static final long colorValue124 = ColorFactory.fromArgb(0xFF101417L);
    public static final long colorValue125 = ColorFactory.fromArgb(0xFFE0E3E8L);
    public static final long colorValue126 = ColorFactory.fromArgb(0xFF41474DL);
    public static final long colorValue127 = ColorFactory.fromArgb(0xFFC1C7CEL);
    public static final long colorValue128 = ColorFactory.fromArgb(0xFF8B9198L);
    public static final long colorValue129 = ColorFactory.fromArgb(0xFF41474DL);
    public static final long colorValue130 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue131 = ColorFactory.fromArgb(0xFFE0E3E8L);
    public static final long colorValue132 = ColorFactory.fromArgb(0xFF2D3135L);
    /**
     * colorValue133 repeats the value of colorValue001.
     */
    public static final long colorValue133 = ColorFactory.fromArgb(0xFF28638AL);
    public static final long colorValue134 = ColorFactory.fromArgb(0xFF101417L);
    public static final long colorValue135 = ColorFactory.fromArgb(0xFF363A3EL);
    public static final long colorValue136 = ColorFactory.fromArgb(0xFF0B0F12L);
    public static final long colorValue137 = ColorFactory.fromArgb(0xFF181C20L);
    public static final long colorValue138 = ColorFactory.fromArgb(0xFF1C2024L);
    public static final long colorValue139 = ColorFactory.fromArgb(0xFF262A2EL);
    public static final long colorValue140 = ColorFactory.fromArgb(0xFF313539L);
    public static final long colorValue141 = ColorFactory.fromArgb(0xFFBEE0FFL);
    public static final long colorValue142 = ColorFactory.fromArgb(0xFF00283FL);
    public static final long colorValue143 = ColorFactory.fromArgb(0xFF6096BFL);
    public static final long colorValue144 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue145 = ColorFactory.fromArgb(0xFFCDDEEFL);
    public static final long colorValue146 = ColorFactory.fromArgb(0xFF172734L);
    public static final long colorValue147 = ColorFactory.fromArgb(0xFF8293A2L);
    public static final long colorValue148 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue149 = ColorFactory.fromArgb(0xFFE6D5FEL);
    public static final long colorValue150 = ColorFactory.fromArgb(0xFF2B203FL);
    public static final long colorValue151 = ColorFactory.fromArgb(0xFF998AB0L);
    public static final long colorValue152 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue153 = ColorFactory.fromArgb(0xFFFFD2CCL);
    public static final long colorValue154 = ColorFactory.fromArgb(0xFF540003L);
    public static final long colorValue155 = ColorFactory.fromArgb(0xFFFF5449L);
    public static final long colorValue156 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue157 = ColorFactory.fromArgb(0xFF101417L);
    public static final long colorValue158 = ColorFactory.fromArgb(0xFFE0E3E8L);
    public static final long colorValue159 = ColorFactory.fromArgb(0xFF101417L);
    public static final long colorValue160 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue161 = ColorFactory.fromArgb(0xFF41474DL);
    public static final long colorValue162 = ColorFactory.fromArgb(0xFFD7DDE4L);
    public static final long colorValue163 = ColorFactory.fromArgb(0xFFADB2B9L);
    public static final long colorValue164 = ColorFactory.fromArgb(0xFF8B9198L);
    public static final long colorValue165 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue166 = ColorFactory.fromArgb(0xFFE0E3E8L);
    public static final long colorValue167 = ColorFactory.fromArgb(0xFF262A2EL);
    public static final long colorValue168 = ColorFactory.fromArgb(0xFF024C72L);
    public static final long colorValue169 = ColorFactory.fromArgb(0xFF101417L);
    public static final long colorValue170 = ColorFactory.fromArgb(0xFF414549L);
    public static final long colorValue171 = ColorFactory.fromArgb(0xFF05080BL);
    public static final long colorValue172 = ColorFactory.fromArgb(0xFF1A1E22L);
    public static final long colorValue173 = ColorFactory.fromArgb(0xFF24282CL);
    public static final long colorValue174 = ColorFactory.fromArgb(0xFF2F3337L);
    public static final long colorValue175 = ColorFactory.fromArgb(0xFF3A3E42L);
    public static final long colorValue176 = ColorFactory.fromArgb(0xFFE5F1FFL);
    public static final long colorValue177 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue178 = ColorFactory.fromArgb(0xFF93C8F4L);
    public static final long colorValue179 = ColorFactory.fromArgb(0xFF000D18L);
    public static final long colorValue180 = ColorFactory.fromArgb(0xFFE5F1FFL);
    public static final long colorValue181 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue182 = ColorFactory.fromArgb(0xFFB4C5D5L);
    public static final long colorValue183 = ColorFactory.fromArgb(0xFF000D18L);
    public static final long colorValue184 = ColorFactory.fromArgb(0xFFF6ECFFL);
    public static final long colorValue185 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue186 = ColorFactory.fromArgb(0xFFCCBCE4L);
    public static final long colorValue187 = ColorFactory.fromArgb(0xFF100523L);
    public static final long colorValue188 = ColorFactory.fromArgb(0xFFFFECE9L);
    public static final long colorValue189 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue190 = ColorFactory.fromArgb(0xFFFFAEA4L);
    public static final long colorValue191 = ColorFactory.fromArgb(0xFF220001L);
    public static final long colorValue192 = ColorFactory.fromArgb(0xFF101417L);
    public static final long colorValue193 = ColorFactory.fromArgb(0xFFE0E3E8L);
    public static final long colorValue194 = ColorFactory.fromArgb(0xFF101417L);
    public static final long colorValue195 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue196 = ColorFactory.fromArgb(0xFF41474DL);
    public static final long colorValue197 = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long colorValue198 = ColorFactory.fromArgb(0xFFEBF0F8L);
    public static final long colorValue199 = ColorFactory.fromArgb(0xFFBDC3CAL);
    public static final long colorValue200 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue201 = ColorFactory.fromArgb(0xFFE0E3E8L);
    public static final long colorValue202 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue203 = ColorFactory.fromArgb(0xFF024C72L);
    public static final long colorValue204 = ColorFactory.fromArgb(0xFF101417L);
    public static final long colorValue205 = ColorFactory.fromArgb(0xFF4D5055L);
    public static final long colorValue206 = ColorFactory.fromArgb(0xFF000000L);
    public static final long colorValue207 = ColorFactory.fromArgb(0xFF1C2024L);
    public static final long colorValue208 = ColorFactory.fromArgb(0xFF2D3135L);
    public static final long colorValue209 = ColorFactory.fromArgb(0xFF383C40L);
    public static final long colorValue210 = ColorFactory.fromArgb(0xFF43474BL);
}
