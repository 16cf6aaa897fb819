/*
 * Composable icon content whose look depends on one captured visible flag, with the drawing chosen
 * by a variant number. Variants 0 and 3 draw vector icons built from path commands on first use
 * and stored in static fields of other classes. Variant 1 draws one of two drawables, and variant
 * 2 tints one shared icon from ListUtils. Variant 4 draws an ad drawable with a string
 * description, and any other variant shows an animated banner. Variants 0 to 4 first ask the
 * composer whether to run, then read their tint from LocalAppColors inside a replace group chosen
 * by the flag.
 */
package app.settings;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathBuilder;
import vector.VectorDefaults;

import material.AppColors;
import material.IconView;
import material.LocalAppColors;

import lang.Unit;

import home.HomeScreen;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.StringKt;

import app.coroutines.AppUtils;

import app.theme2.IconSizes;

import app.expense.util.ExpenseIcons;

import com.solbebex.expensetracker.R;

import graphics.Dimens;
import graphics.SolidColor;

import util.ListUtils;

import ui.Modifier;
import ui.ModifierCompanion;

import stats.MoreStatsScreen;

import bundle.BundleWriter;

import resources.BundleAccess;
import resources.BundleMissingKey;

import functions.ComposableFunction;

import app.profile.ComponentsKt;

public final class VisibilityIconContent implements ComposableFunction {
    /**
     * Branch selector for invoke. Values 0 to 4 pick an icon, and every other value reaches the
     * banner branch.
     */
    public final int variant;
    /**
     * Chooses the icon shape or the tint in variants 0 to 4, and is forwarded unchanged to the
     * banner in the default branch.
     */
    public final boolean visible;

    /**
     * This overload stores 5 whatever variant it is given, so objects built with it always take
     * the default banner branch.
     */
    public VisibilityIconContent(boolean visible, int variant) {
        this.variant = 5;
        this.visible = visible;
    }

    /**
     * The trailing byte only selects this overload and is not stored. The variant is kept exactly
     * as passed.
     */
    public VisibilityIconContent(boolean z, int variant, byte b2) {
        this.variant = variant;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Used by variants 0 and 3, each of which assigns it on every path before it is read.
        ImageVector imageVector;
        // Vector icons are built on first use and cached in static fields
        switch (this.variant) {
            // Variant 0 shows an open-eye vector when visible and a crossed-out eye vector when
            // hidden, tinted accent or secondary.
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                boolean z = this.visible;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With flags 2, the first value is 0 and (2 & 3) != 2 is false, so the composer
                // may skip and skipToGroupEnd runs. Flags 1 or 3 make the first value 1, and the
                // icon is drawn.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (z) {
                        // A non-null field is reused as it is. The build below runs only while the
                        // field is still null.
                        imageVector = BundleWriter.visibilityIcon;
                        if (imageVector == null) {
                            // Every vector in this method is created with the same four 24.0f
                            // dimensions, so all their paths share one 24-unit coordinate space.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Rounded.Visibility", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.defaultFillType;
                            // The fill is a SolidColor of Dimens.defaultTint. The color chosen
                            // from the theme is passed separately to Icon as j.
                            SolidColor solidColor = new SolidColor(Dimens.defaultTint);
                            PathBuilder pathBuilder = new PathBuilder(0);
                            // First subpath is the outer outline. It runs from (12,4) through
                            // absolute curves to (1,11.5) and (12,19), then back to (12,4).
                            pathBuilder.moveTo(12.0f, 4.0f);
                            pathBuilder.curveTo(7.0f, 4.0f, 2.73f, 7.11f, 1.0f, 11.5f);
                            pathBuilder.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                            pathBuilder.reflectiveCurveToRelative(9.27f, -3.11f, 11.0f, -7.5f);
                            pathBuilder.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                            pathBuilder.close();
                            // Second subpath is a ring of radius 5: it starts at (12,16.5), and
                            // the first relative curve ends at (7,11.5), so the centre is
                            // (12,11.5). The third subpath repeats this from (12,8.5) with radius
                            // 3 around the same centre.
                            pathBuilder.moveTo(12.0f, 16.5f);
                            pathBuilder.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            pathBuilder.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                            pathBuilder.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                            pathBuilder.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0f, 8.5f);
                            pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                            pathBuilder.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                            pathBuilder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                            pathBuilder.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                            pathBuilder.close();
                            // All three subpaths go into a single addPath call, so they form one
                            // path with one fill.
                            ImageVectorBuilder.addPath$default(imageVectorBuilder, pathBuilder.nodes, solidColor, 2);
                            imageVector = imageVectorBuilder.build();
                            // Once the field is set, later calls take the non-null branch and skip
                            // the path construction.
                            BundleWriter.visibilityIcon = imageVector;
                        }
                    } else {
                        // The hidden-state vector is kept in a different static field, so each
                        // shape is built independently the first time its flag value is drawn.
                        imageVector = HomeScreen.visibilityOffIcon;
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Rounded.VisibilityOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType2 = VectorDefaults.defaultFillType;
                            SolidColor solidColor2 = new SolidColor(Dimens.defaultTint);
                            PathBuilder pathBuilder2 = new PathBuilder(0);
                            pathBuilder2.moveTo(12.0f, 6.5f);
                            pathBuilder2.curveToRelative(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
                            pathBuilder2.curveToRelative(0.0f, 0.51f, -0.1f, 1.0f, -0.24f, 1.46f);
                            pathBuilder2.lineToRelative(3.06f, 3.06f);
                            pathBuilder2.curveToRelative(1.39f, -1.23f, 2.49f, -2.77f, 3.18f, -4.53f);
                            pathBuilder2.curveTo(21.27f, 7.11f, 17.0f, 4.0f, 12.0f, 4.0f);
                            pathBuilder2.curveToRelative(-1.27f, 0.0f, -2.49f, 0.2f, -3.64f, 0.57f);
                            pathBuilder2.lineToRelative(2.17f, 2.17f);
                            pathBuilder2.curveToRelative(0.47f, -0.14f, 0.96f, -0.24f, 1.47f, -0.24f);
                            pathBuilder2.close();
                            // A second subpath is started here, then closed and followed by two
                            // more subpaths. All four are added through one addPath call.
                            pathBuilder2.moveTo(2.71f, 3.16f);
                            pathBuilder2.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            pathBuilder2.lineToRelative(1.97f, 1.97f);
                            pathBuilder2.curveTo(3.06f, 7.83f, 1.77f, 9.53f, 1.0f, 11.5f);
                            pathBuilder2.curveTo(2.73f, 15.89f, 7.0f, 19.0f, 12.0f, 19.0f);
                            pathBuilder2.curveToRelative(1.52f, 0.0f, 2.97f, -0.3f, 4.31f, -0.82f);
                            pathBuilder2.lineToRelative(2.72f, 2.72f);
                            pathBuilder2.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                            pathBuilder2.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                            pathBuilder2.lineTo(4.13f, 3.16f);
                            pathBuilder2.curveToRelative(-0.39f, -0.39f, -1.03f, -0.39f, -1.42f, 0.0f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(12.0f, 16.5f);
                            pathBuilder2.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            pathBuilder2.curveToRelative(0.0f, -0.77f, 0.18f, -1.5f, 0.49f, -2.14f);
                            pathBuilder2.lineToRelative(1.57f, 1.57f);
                            pathBuilder2.curveToRelative(-0.03f, 0.18f, -0.06f, 0.37f, -0.06f, 0.57f);
                            pathBuilder2.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                            pathBuilder2.curveToRelative(0.2f, 0.0f, 0.38f, -0.03f, 0.57f, -0.07f);
                            pathBuilder2.lineTo(14.14f, 16.0f);
                            pathBuilder2.curveToRelative(-0.65f, 0.32f, -1.37f, 0.5f, -2.14f, 0.5f);
                            pathBuilder2.close();
                            pathBuilder2.moveTo(14.97f, 11.17f);
                            pathBuilder2.curveToRelative(-0.15f, -1.4f, -1.25f, -2.49f, -2.64f, -2.64f);
                            pathBuilder2.lineToRelative(2.64f, 2.64f);
                            pathBuilder2.close();
                            ImageVectorBuilder.addPath$default(imageVectorBuilder2, pathBuilder2.nodes, solidColor2, 2);
                            // The chained assignment stores the new vector in the static field and
                            // in imageVector in one step.
                            imageVector = HomeScreen.visibilityOffIcon = imageVectorBuilder2.build();
                        }
                    }
                    // The tint is a long color value read from AppColors through the
                    // LocalAppColors composition local.
                    long j;
                    if (z) {
                        // Each flag value reads its color inside its own replace group with a
                        // distinct key, and end(false) closes that group. This lets the composer
                        // treat the two branches as separate groups when the flag flips.
                        composerImpl.startReplaceGroup(-1166382002);
                        j = ((AppColors) composerImpl.consume(LocalAppColors.local)).accent;
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1166379988);
                        j = ((AppColors) composerImpl.consume(LocalAppColors.local)).secondary;
                        composerImpl.end(false);
                    }
                    // Description and modifier are both passed as null here, while variant 3
                    // supplies both.
                    IconView.Icon(imageVector, null, null, j, composerImpl, 48, 4);
                } else {
                    // A skipped composition does not touch the static fields, so a first build can
                    // happen in a later composition.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 1 draws drawable resources instead of built vectors.
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                boolean z2 = this.visible;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // For example, visible true gives eye_regular_fi tinted secondary, and false
                    // gives eye_crossed_regular_fi tinted muted.
                    int i = z2 ? R.drawable.eye_regular_fi : R.drawable.eye_crossed_regular_fi;
                    long j3;
                    if (z2) {
                        composerImpl2.startReplaceGroup(1201852546);
                        j3 = ((AppColors) composerImpl2.consume(LocalAppColors.local)).secondary;
                        composerImpl2.end(false);
                    } else {
                        composerImpl2.startReplaceGroup(1201854509);
                        j3 = ((AppColors) composerImpl2.consume(LocalAppColors.local)).muted;
                        composerImpl2.end(false);
                    }
                    // Drawn through AppUtils.SizedIcon with the value 20, not through
                    // IconView.Icon.
                    AppUtils.SizedIcon(i, 20, j3, composerImpl2, 48, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 2 always draws the same icon from ListUtils.emptyIcon; only its tint follows
            // the flag.
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                boolean z3 = this.visible;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The modifier is derived from ModifierCompanion.INSTANCE and the value 20,
                    // then passed to Icon.
                    Modifier modifier = androidx.compose.foundation.layout.d_2.l(ModifierCompanion.INSTANCE, 20);
                    ImageVector emptyIcon = ListUtils.emptyIcon();
                    long j5;
                    // Visible gives accent and hidden gives muted.
                    if (z3) {
                        composerImpl3.startReplaceGroup(570846908);
                        j5 = ((AppColors) composerImpl3.consume(LocalAppColors.local)).accent;
                        composerImpl3.end(false);
                    } else {
                        composerImpl3.startReplaceGroup(570848933);
                        j5 = ((AppColors) composerImpl3.consume(LocalAppColors.local)).muted;
                        composerImpl3.end(false);
                    }
                    IconView.Icon(emptyIcon, null, modifier, j5, composerImpl3, 432, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 3 shows a chart-mode toggle icon with a localized description. The shape and
            // tint both follow the flag.
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                boolean z4 = this.visible;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The value comes from IconSizes.SystemIcon rather than from a literal as in
                    // variant 2.
                    Modifier modifier2 = androidx.compose.foundation.layout.d_2.l(ModifierCompanion.INSTANCE, IconSizes.SystemIcon.value);
                    if (z4) {
                        // Visible shows the three-path insights vector, and hidden shows the
                        // single-path chart vector. Each is stored in its own static field.
                        imageVector = ExpenseIcons.insightsIcon;
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Rounded.Insights", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType3 = VectorDefaults.defaultFillType;
                            long defaultTint;
                            // defaultTint is read once and reused, so all three paths of this icon
                            // get fills of the same color.
                            SolidColor solidColor3 = new SolidColor(defaultTint = Dimens.defaultTint);
                            PathBuilder pathBuilder3 = new PathBuilder(0);
                            // First path is a closed outline of curves and relative lines between
                            // (1,18) and (23,10).
                            pathBuilder3.moveTo(21.0f, 8.0f);
                            pathBuilder3.curveToRelative(-1.45f, 0.0f, -2.26f, 1.44f, -1.93f, 2.51f);
                            pathBuilder3.lineToRelative(-3.55f, 3.56f);
                            pathBuilder3.curveToRelative(-0.3f, -0.09f, -0.74f, -0.09f, -1.04f, 0.0f);
                            pathBuilder3.lineToRelative(-2.55f, -2.55f);
                            pathBuilder3.curveTo(12.27f, 10.45f, 11.46f, 9.0f, 10.0f, 9.0f);
                            pathBuilder3.curveToRelative(-1.45f, 0.0f, -2.27f, 1.44f, -1.93f, 2.52f);
                            pathBuilder3.lineToRelative(-4.56f, 4.55f);
                            pathBuilder3.curveTo(2.44f, 15.74f, 1.0f, 16.55f, 1.0f, 18.0f);
                            pathBuilder3.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder3.curveToRelative(1.45f, 0.0f, 2.26f, -1.44f, 1.93f, -2.51f);
                            pathBuilder3.lineToRelative(4.55f, -4.56f);
                            pathBuilder3.curveToRelative(0.3f, 0.09f, 0.74f, 0.09f, 1.04f, 0.0f);
                            pathBuilder3.lineToRelative(2.55f, 2.55f);
                            pathBuilder3.curveTo(12.73f, 16.55f, 13.54f, 18.0f, 15.0f, 18.0f);
                            pathBuilder3.curveToRelative(1.45f, 0.0f, 2.27f, -1.44f, 1.93f, -2.52f);
                            pathBuilder3.lineToRelative(3.56f, -3.55f);
                            pathBuilder3.curveTo(21.56f, 12.26f, 23.0f, 11.45f, 23.0f, 10.0f);
                            pathBuilder3.curveTo(23.0f, 8.9f, 22.1f, 8.0f, 21.0f, 8.0f);
                            pathBuilder3.close();
                            // Each addPath call appends a separate path to the same builder, so
                            // the built vector holds three paths in the order they were added.
                            ImageVectorBuilder.addPath$default(imageVectorBuilder3, pathBuilder3.nodes, solidColor3, 2);
                            SolidColor solidColor4 = new SolidColor(defaultTint);
                            PathBuilder pathBuilder4 = new PathBuilder(0);
                            // Closed four-pointed star made only of relative lines. From (15,9) it
                            // reaches (18,6), (15,3) and (12,6), so it spans x 12 to 18 and y 3 to
                            // 9 around (15,6).
                            pathBuilder4.moveTo(15.0f, 9.0f);
                            pathBuilder4.lineToRelative(0.94f, -2.07f);
                            pathBuilder4.lineToRelative(2.06f, -0.93f);
                            pathBuilder4.lineToRelative(-2.06f, -0.93f);
                            pathBuilder4.lineToRelative(-0.94f, -2.07f);
                            pathBuilder4.lineToRelative(-0.92f, 2.07f);
                            pathBuilder4.lineToRelative(-2.08f, 0.93f);
                            pathBuilder4.lineToRelative(2.08f, 0.93f);
                            pathBuilder4.close();
                            ImageVectorBuilder.addPath$default(imageVectorBuilder3, pathBuilder4.nodes, solidColor4, 2);
                            SolidColor solidColor5 = new SolidColor(defaultTint);
                            PathBuilder pathBuilder5 = new PathBuilder(0);
                            // A smaller star of the same form. From (3.5,11) it reaches (6,8.5),
                            // (3.5,6) and (1,8.5), centred on (3.5,8.5).
                            pathBuilder5.moveTo(3.5f, 11.0f);
                            pathBuilder5.lineToRelative(0.5f, -2.0f);
                            pathBuilder5.lineToRelative(2.0f, -0.5f);
                            pathBuilder5.lineToRelative(-2.0f, -0.5f);
                            pathBuilder5.lineToRelative(-0.5f, -2.0f);
                            pathBuilder5.lineToRelative(-0.5f, 2.0f);
                            pathBuilder5.lineToRelative(-2.0f, 0.5f);
                            pathBuilder5.lineToRelative(2.0f, 0.5f);
                            pathBuilder5.close();
                            ImageVectorBuilder.addPath$default(imageVectorBuilder3, pathBuilder5.nodes, solidColor5, 2);
                            imageVector = imageVectorBuilder3.build();
                            ExpenseIcons.insightsIcon = imageVector;
                        }
                    } else {
                        // Built only when the flag is false and the field is still null.
                        imageVector = MoreStatsScreen.showChartIcon;
                        if (imageVector == null) {
                            // Only this builder is given true as its eighth argument, in line with
                            // the AutoMirrored prefix of its name.
                            ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("AutoMirrored.Rounded.ShowChart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                            int fillType4 = VectorDefaults.defaultFillType;
                            SolidColor solidColor6 = new SolidColor(Dimens.defaultTint);
                            PathBuilder pathBuilder6 = new PathBuilder(0);
                            // Single closed path. It starts at (4.2,17.78), and the first relative
                            // line ends at (9.5,12.48), so the outline climbs to the upper right
                            // with rounded joints made by relative curves.
                            pathBuilder6.moveTo(4.2f, 17.78f);
                            pathBuilder6.lineToRelative(5.3f, -5.3f);
                            pathBuilder6.lineToRelative(3.25f, 3.25f);
                            pathBuilder6.curveToRelative(0.41f, 0.41f, 1.07f, 0.39f, 1.45f, -0.04f);
                            pathBuilder6.lineToRelative(7.17f, -8.07f);
                            pathBuilder6.curveToRelative(0.35f, -0.39f, 0.33f, -0.99f, -0.04f, -1.37f);
                            pathBuilder6.curveToRelative(-0.4f, -0.4f, -1.07f, -0.39f, -1.45f, 0.04f);
                            pathBuilder6.lineToRelative(-6.39f, 7.18f);
                            pathBuilder6.lineToRelative(-3.29f, -3.29f);
                            pathBuilder6.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                            pathBuilder6.lineToRelative(-6.09f, 6.1f);
                            pathBuilder6.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                            pathBuilder6.lineToRelative(0.09f, 0.09f);
                            pathBuilder6.curveToRelative(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f);
                            pathBuilder6.close();
                            ImageVectorBuilder.addPath$default(imageVectorBuilder4, pathBuilder6.nodes, solidColor6, 2);
                            imageVector = imageVectorBuilder4.build();
                            MoreStatsScreen.showChartIcon = imageVector;
                        }
                    }
                    // The description comes from toggle_chart_view for both flag values; only the
                    // shape and tint change.
                    String stringResource = BundleAccess.stringResource(composerImpl4, R.string.toggle_chart_view);
                    long j7;
                    // Visible gives accent and hidden gives muted, the same pair as variant 2.
                    if (z4) {
                        composerImpl4.startReplaceGroup(-1800532392);
                        j7 = ((AppColors) composerImpl4.consume(LocalAppColors.local)).accent;
                        composerImpl4.end(false);
                    } else {
                        composerImpl4.startReplaceGroup(-1800530111);
                        j7 = ((AppColors) composerImpl4.consume(LocalAppColors.local)).muted;
                        composerImpl4.end(false);
                    }
                    IconView.Icon(imageVector, stringResource, modifier2, j7, composerImpl4, 0, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variant 4 shows a rewarded-ad icon with a localized description. Only its tint
            // follows the flag.
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                boolean z5 = this.visible;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The value comes from IconSizes.FlatIcon.
                    Modifier size = androidx.compose.foundation.layout.d_2.l(ModifierCompanion.INSTANCE, IconSizes.FlatIcon.value);
                    // The drawable is loaded through BundleMissingKey.painterResource and passed
                    // to Icon as an ImageVector.
                    ImageVector painterResource = BundleMissingKey.painterResource(R.drawable.ad_outlined_fi, composerImpl5, 6);
                    String stringResource2 = BundleAccess.stringResource(composerImpl5, R.string.rewarded_ad);
                    long j9;
                    // The tints are reversed compared with variants 0, 2 and 3: visible gives
                    // muted and hidden gives accent.
                    if (z5) {
                        composerImpl5.startReplaceGroup(1848638591);
                        j9 = ((AppColors) composerImpl5.consume(LocalAppColors.local)).muted;
                        composerImpl5.end(false);
                    } else {
                        composerImpl5.startReplaceGroup(1848641014);
                        j9 = ((AppColors) composerImpl5.consume(LocalAppColors.local)).accent;
                        composerImpl5.end(false);
                    }
                    IconView.Icon(painterResource, stringResource2, size, j9, composerImpl5, 0, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for variant 5 and for any value not matched above.
            default:
                Composer composer6 = (Composer) obj;
                // This branch never reads obj2 and does not call shouldExecute. It forwards the
                // flag to showAnimatedBanner with flags from updateChangedFlags(1).
                ComponentsKt.showAnimatedBanner(this.visible, composer6, StringKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
