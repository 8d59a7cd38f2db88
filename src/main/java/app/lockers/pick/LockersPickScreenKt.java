/*
 * Builds the locker pre-registration screen for one Section as a Compose tree: a full-size surface
 * holds a column with instructions, a notice that includes the section's formatted time, a titled
 * rules box, an accept row, a locker-count row and a bottom button. One remembered Boolean state,
 * starting at false, holds the rules-accepted flag. It is read for the check icon button, passed
 * to the count selector and used as the button's enabled flag, and it is handed to the two toggle
 * lambdas. The count options run from 1 to the section's max_user_lockers. The selected value
 * comes from the view model's lockerCount, and the button's lambda receives the view model, the
 * section and the navigate callback.
 */
package app.lockers.pick;

import a1.CheckKt;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.ui.button.FilledButtonKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ProvidableCompositionLocal;
import c1.q_2;

import com.valritro.uanlapp.domain.models.lockers.Section;
import com.valritro.uanlapp.ui.lockers.pick.LockersPickViewModel;

import app.ui.widgets.ToggleIconButtonKt;
import app.ui.widgets.DropdownSelectorKt;
import app.ui.widgets.ComposeCalls;
import app.ui.widgets.ComposeCallsPick;

import d2.c0_2;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import g2.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import p0.ClickableKt;
import p0.ScrollKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import r0.MutableInteractionSourceImpl;

import androidx.compose.foundation.layout.Arrangement;
import s0.BoxKt;
import s0.ColumnKt;
import s0.RowKt;
import s0.SizeKt;

import s1.Color;
import androidx.compose.ui.graphics.SolidColor;

import w0.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import w1.VectorKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z0.SurfaceKt;
import z0.TextKt;
import androidx.compose.material.Typography;
import z0.TypographyKt;

/**
 * Has only static members: the screen composable plus two static readers of the accepted flag,
 * which the nested lambdas call instead of reading the state directly.
 */
public final class LockersPickScreenKt {
   /**
    * All three object arguments must be non-null or the checks below throw before anything is
    * composed. The changed bit flags are kept so a restart can pass them back in.
    */
   public static final void LockersPickContent(LockersPickViewModel viewModel, Function0<Unit> navigate, Section section, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(navigate, "navigate");
      Intrinsics.checkNotNullParameter(section, "section");
      // This restart group is closed by endRestartGroup after the surface call, and everything
      // composed between the two belongs to it.
      Composer current = composer.startRestartGroup(260856886);
      Object composerInfo = q_2.a;
      // The composer returns its Empty sentinel only when no value is stored yet, so the Boolean
      // state starting at FALSE is created once and then reused on every recomposition.
      current.startReplaceableGroup(-492369756);
      Object rememberedState = current.rememberedValue();
      Object composerField = Composer.Companion;
      Object empty = Composer.Companion.getEmpty();
      if (rememberedState == empty) {
         rememberedState = v8.a_2.m(Boolean.FALSE, null, 2, null);
         current.updateRememberedValue(rememberedState);
      }

      current.endReplaceableGroup();
      // This cast state is the single source of the accepted flag for the whole screen, captured
      // by ContentLambda below.
      MutableState acceptedRulesState = (MutableState) rememberedState;
      // The interaction source is remembered in the same way, so the clickable accept text keeps
      // one source object across recompositions rather than getting a new one each pass.
      current.startReplaceableGroup(-492369756);
      Object rememberedSource = current.rememberedValue();
      if (rememberedSource == empty) {
         rememberedSource = new MutableInteractionSourceImpl();
         current.updateRememberedValue(rememberedSource);
      }

      current.endReplaceableGroup();
      MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
      Object modifierField = Modifier.Companion;
      // Local class capturing viewModel, navigate, section and the two remembered objects. The
      // surface invokes it with a composer and change flags and re-runs it on recomposition.
      final class ContentLambda extends Lambda implements Function2 {
         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            Composer inner = (Composer) composerArg;
            // Skips recomposition when nothing changed and the composer allows it.
            if ((((Number) changedArg).intValue() & 0xb) == 2 && inner.getSkipping()) {
               inner.skipToGroupEnd();
            } else {
               Object groupInfo = q_2.a;
               Modifier.Companion companion = Modifier.Companion;
               Modifier columnModifier = androidx.activity.k_2.y(companion, 24, 32);
               Arrangement arrangement = Arrangement.INSTANCE;
               // Reused throughout: 16 goes into spacedBy, into the title and rules modifiers, and
               // into the spacer before the button.
               float spacing = 16;
               Arrangement.HorizontalOrVertical spacedBy = ComposeCallsPick.spacedBy(spacing);
               // Local aliases for the captured values, which the nested blocks below use.
               Section lockerSection = section;
               MutableState<Boolean> acceptedRules = acceptedRulesState;
               MutableInteractionSource source = interactionSource;
               LockersPickViewModel model = viewModel;
               Function0<Unit> onNavigate = navigate;
               inner.startReplaceableGroup(-483455358);
               Alignment.Horizontal horizontalStart = Alignment.Companion.getStart();
               // The outer column uses the 16-unit spacedBy arrangement and start alignment,
               // unlike the inner rules column, which uses the top arrangement.
               MeasurePolicy columnPolicy = ColumnKt.a(spacedBy, horizontalStart, inner, 6);
               inner.startReplaceableGroup(-1323940314);
               // Density, layout direction and view configuration are read from composition locals
               // once here. They are re-read for each nested node and set on that node.
               ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.getLocalDensity();
               Density density = inner.consume(localDensity);
               ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
               LayoutDirection layoutDirection = inner.consume(localLayoutDirection);
               ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
               ViewConfiguration viewConfiguration = inner.consume(localViewConfiguration);
               Objects.requireNonNull(ComposeUiNode.Companion);
               Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
               Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.a(columnModifier);
               if (!(inner.getApplier() instanceof Applier)) {
                  androidx.activity.k_2.t();
                  throw null;
               }

               inner.startReusableNode();
               // While inserting (first composition of this spot), a new node is made with the
               // ComposeUiNode constructor. Otherwise the node already in the tree is reused.
               if (inner.getInserting()) {
                  inner.createNode(constructor);
               } else {
                  inner.useNode();
               }

               inner.disableReusing();
               Intrinsics.checkNotNullParameter(inner, "composer");
               // The measure policy, density, layout direction and view configuration are applied
               // to the node in this order through the ComposeUiNode setter functions.
               Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               v8.a_2.s(inner, columnPolicy, setMeasurePolicy);
               Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
               v8.a_2.s(inner, density, setDensity);
               Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
               v8.a_2.s(inner, layoutDirection, setLayoutDirection);
               Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();
               SkippableUpdater columnUpdater = z0.b_2.a(inner, viewConfiguration, setViewConfiguration, inner, "composer", inner);
               Integer columnFlags = 0;
               ((ComposableLambdaImpl) (Object) columnContent).invoke(columnUpdater, inner, columnFlags);
               inner.startReplaceableGroup(2058660585);
               inner.startReplaceableGroup(-1163856341);
               // Passes the lockers_pick_lockers_instructions resource id; the text that follows
               // is styled with the h2 style of the typography composition local.
               String instructions = c0_2.x(com.valritro.uanlapp.R.string.lockers_pick_lockers_instructions, inner, 0);
               ProvidableCompositionLocal<Typography> localTypography = TypographyKt.a_5;
               TextKt.b(instructions, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, inner.consume(localTypography).getH2(),
                       inner, 0, 0, 32766);
               // Inserts whatever getFormattedTime returns, unchanged, between two fixed Spanish
               // sentences, so the notice depends on the section's configuration.
               String timeNotice = b.c_2.a("Toma en cuenta que despu\u00e9s de hacer el pre-registro tendr\u00e1s ")
                       .append(lockerSection.getConfiguration().getFormattedTime())
                       .append(" para ir al centro de administraci\u00f3n de lockers y recoger tus llaves. De otra manera el locker podr\u00e1 ser tomado si alguien m\u00e1s lo solicita.")
                       .toString();
               Object colorCompanion = androidx.compose.ui.graphics.Color.Companion;
               TextKt.b(timeNotice, null, Color.d, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, inner.consume(localTypography).getBody1(),
                       inner, 384, 0, 32762);
               inner.startReplaceableGroup(-483455358);
               // The rules column stacks its title and box with the top arrangement, so no 16-unit
               // gap is applied between them.
               MeasurePolicy rulesPolicy = ColumnKt.a(Arrangement.INSTANCE.getTop(), horizontalStart, inner, 0);
               inner.startReplaceableGroup(-1323940314);
               Density rulesDensity = inner.consume(localDensity);
               LayoutDirection rulesLayoutDirection = inner.consume(localLayoutDirection);
               ViewConfiguration rulesViewConfiguration = inner.consume(localViewConfiguration);
               Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rulesContent = LayoutKt.a(companion);
               // This node block repeats the column's steps: check applier, start a reusable node,
               // create or reuse it, set the four properties, then run the content.
               if (!(inner.getApplier() instanceof Applier)) {
                  androidx.activity.k_2.t();
                  throw null;
               }

               inner.startReusableNode();
               if (inner.getInserting()) {
                  inner.createNode(constructor);
               } else {
                  inner.useNode();
               }

               inner.disableReusing();
               Intrinsics.checkNotNullParameter(inner, "composer");
               v8.a_2.s(inner, rulesPolicy, setMeasurePolicy);
               v8.a_2.s(inner, rulesDensity, setDensity);
               v8.a_2.s(inner, rulesLayoutDirection, setLayoutDirection);
               v8.a_2.s(inner, rulesViewConfiguration, setViewConfiguration);
               // Unlike the outer column, this block re-enables reusing after its setters and gets
               // its updater from ComposeCalls.skippableUpdater.
               inner.enableReusing();
               Intrinsics.checkNotNullParameter(inner, "composer");
               SkippableUpdater rulesUpdater = (SkippableUpdater) ComposeCalls.skippableUpdater(inner);
               Integer rulesFlags = 0;
               ((ComposableLambdaImpl) (Object) rulesContent).invoke(rulesUpdater, inner, rulesFlags);
               inner.startReplaceableGroup(2058660585);
               inner.startReplaceableGroup(-1163856341);
               Modifier fullWidth = SizeKt.f(companion, 0.0F, 1);
               long titleBackground = c0_2.e(com.valritro.uanlapp.R.color.gray_200, inner, 0);
               // Value 8 is shared by the title shape, the title and box modifiers, and the
               // spacers in both rows.
               float smallSpacing = 8;
               // The title modifier is built from the full-width modifier, the gray_200 color, a
               // rounded shape of 8, and the 16 and 8 spacings.
               Modifier titleModifier = androidx.activity.k_2.y(androidx.activity.k_2.l(fullWidth, titleBackground, RoundedCornerShapeKt.a(smallSpacing)), spacing, smallSpacing);
               TextKt.b(c0_2.x(com.valritro.uanlapp.R.string.lockers_rules_title, inner, 0), titleModifier, 0L, 0L, null, null, null,
                       0L, null, null, 0L, 0, false, 0, null, inner.consume(localTypography).getH3(), inner, 0, 0, 32764);
               Modifier boxModifier = androidx.activity.k_2.z(companion, smallSpacing, 0.0F, 2);
               inner.startReplaceableGroup(733328855);
               // A box with top-start alignment wraps the rules text.
               MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.getTopStart(), false, inner, 0);
               inner.startReplaceableGroup(-1323940314);
               Density boxDensity = inner.consume(localDensity);
               LayoutDirection boxLayoutDirection = inner.consume(localLayoutDirection);
               ViewConfiguration boxViewConfiguration = inner.consume(localViewConfiguration);
               Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.a(boxModifier);
               if (!(inner.getApplier() instanceof Applier)) {
                  androidx.activity.k_2.t();
                  throw null;
               }

               inner.startReusableNode();
               if (inner.getInserting()) {
                  inner.createNode(constructor);
               } else {
                  inner.useNode();
               }

               inner.disableReusing();
               Intrinsics.checkNotNullParameter(inner, "composer");
               v8.a_2.s(inner, boxPolicy, setMeasurePolicy);
               v8.a_2.s(inner, boxDensity, setDensity);
               v8.a_2.s(inner, boxLayoutDirection, setLayoutDirection);
               v8.a_2.s(inner, boxViewConfiguration, setViewConfiguration);
               inner.enableReusing();
               Intrinsics.checkNotNullParameter(inner, "composer");
               SkippableUpdater boxUpdater = (SkippableUpdater) ComposeCalls.skippableUpdater(inner);
               Integer boxFlags = 0;
               ((ComposableLambdaImpl) (Object) boxContent).invoke(boxUpdater, inner, boxFlags);
               inner.startReplaceableGroup(2058660585);
               inner.startReplaceableGroup(-2137368960);
               // The rules text gets its own chain: a 200 size value, the gray_100 color, a
               // rounded shape of 4 and the 16/8 spacings, wrapped by the ScrollKt call.
               Modifier rulesModifier = ScrollKt.b(androidx.activity.k_2.y(androidx.activity.k_2.l(SizeKt.g(SizeKt.f(companion, 0.0F, 1),
                       200), c0_2.e(com.valritro.uanlapp.R.color.gray_100, inner, 0), RoundedCornerShapeKt.a(4)), spacing, smallSpacing),
                       ScrollKt.a(0, inner, 0, 1), false, null, false, 14);
               // The rules string comes straight from the section configuration and uses body1.
               TextKt.b(lockerSection.getConfiguration().getRules(), rulesModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                       false, 0, null, inner.consume(localTypography).getBody1(), inner, 0, 0, 32764);
               // Closes the box's two inner groups, its node and its two outer groups, then the
               // rules column's groups and node, in reverse order of opening. Any other order
               // would leave the composer's group stack mismatched.
               inner.endReplaceableGroup();
               inner.endReplaceableGroup();
               inner.endNode();
               inner.endReplaceableGroup();
               inner.endReplaceableGroup();
               inner.endReplaceableGroup();
               inner.endReplaceableGroup();
               inner.endNode();
               inner.endReplaceableGroup();
               inner.endReplaceableGroup();
               // Both rows below share this vertical centering and center arrangement.
               Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
               Arrangement.HorizontalOrVertical rowArrangement = Arrangement.INSTANCE.getCenter();
               Modifier acceptRowModifier = SizeKt.f(companion, 0.0F, 1);
               inner.startReplaceableGroup(693286680);
               MeasurePolicy acceptRowPolicy = RowKt.a(rowArrangement, centerVertically, inner, 54);
               inner.startReplaceableGroup(-1323940314);
               Density acceptRowDensity = inner.consume(localDensity);
               LayoutDirection acceptRowLayoutDirection = inner.consume(localLayoutDirection);
               ViewConfiguration acceptRowViewConfiguration = inner.consume(localViewConfiguration);
               Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> acceptRowContent = LayoutKt.a(acceptRowModifier);
               if (!(inner.getApplier() instanceof Applier)) {
                  androidx.activity.k_2.t();
                  throw null;
               }

               inner.startReusableNode();
               if (inner.getInserting()) {
                  inner.createNode(constructor);
               } else {
                  inner.useNode();
               }

               inner.disableReusing();
               Intrinsics.checkNotNullParameter(inner, "composer");
               v8.a_2.s(inner, acceptRowPolicy, setMeasurePolicy);
               v8.a_2.s(inner, acceptRowDensity, setDensity);
               v8.a_2.s(inner, acceptRowLayoutDirection, setLayoutDirection);
               v8.a_2.s(inner, acceptRowViewConfiguration, setViewConfiguration);
               inner.enableReusing();
               Intrinsics.checkNotNullParameter(inner, "composer");
               SkippableUpdater acceptRowUpdater = (SkippableUpdater) ComposeCalls.skippableUpdater(inner);
               Integer acceptRowFlags = 0;
               ((ComposableLambdaImpl) (Object) acceptRowContent).invoke(acceptRowUpdater, inner, acceptRowFlags);
               inner.startReplaceableGroup(2058660585);
               inner.startReplaceableGroup(-678309503);
               // Reads the flag once for the check icon button in this composition.
               boolean accepted = LockersPickScreenKt.access$LockersPickContent$lambda$0(acceptedRules);
               inner.startReplaceableGroup(1157296644);
               // changed() is true only when the state object differs from the one seen last time.
               // Since the state is remembered, the ToggleStateLambda is normally built once and
               // then reused as a stable callback.
               boolean checkChanged = inner.changed(acceptedRules);
               Object rememberedCheck = inner.rememberedValue();
               if (checkChanged || rememberedCheck == Composer.Companion.getEmpty()) {
                  rememberedCheck = new ToggleStateLambda(acceptedRules);
                  inner.updateRememberedValue(rememberedCheck);
               }

               inner.endReplaceableGroup();
               Function1 onCheckedChange = (Function1) rememberedCheck;
               // The Filled.Check icon is built once and cached.
               ImageVector checkIcon = CheckKt.a;
               // When the cached icon exists it is used as is. Otherwise it is built and stored
               // back into CheckKt.a for later compositions.
               if (checkIcon != null) {
                  Intrinsics.checkNotNull(checkIcon);
               } else {
                  ImageVector.Builder builder = ComposeCallsPick.imageVectorBuilder("Filled.Check", 24.0F, 24.0F, 24.0F, 24.0F, Color.i, 5, false
                          );
                  int fillType = VectorKt.a;
                  SolidColor fill = ComposeCalls.solidColor(Color.c);
                  ArrayList pathNodes = new ArrayList<>();
                  // Tracing the path: start at (9, 16.17), line to (4.83, 12), relative (-1.42,
                  // 1.41) to (3.41, 13.41), line to (9, 19), line to (21, 7), relative (-1.41,
                  // -1.41) to (19.59, 5.59), then close back to the start.
                  pathNodes.add(new PathNode.MoveTo(9.0F, 16.17F));
                  pathNodes.add(new PathNode.LineTo(4.83F, 12.0F));
                  pathNodes.add(new PathNode.RelativeLineTo(-1.42F, 1.41F));
                  pathNodes.add(new PathNode.LineTo(9.0F, 19.0F));
                  pathNodes.add(new PathNode.LineTo(21.0F, 7.0F));
                  pathNodes.add(new PathNode.RelativeLineTo(-1.41F, -1.41F));
                  pathNodes.add(PathNode.Close.INSTANCE);
                  ComposeCallsPick.addPath(builder, pathNodes, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                  checkIcon = builder.build();
                  CheckKt.a = checkIcon;
                  Intrinsics.checkNotNull(checkIcon);
               }

               // Receives the accepted flag, the remembered callback, the check icon and two
               // colors from the lockers_green_checkbox and gray_200 resources.
               ToggleIconButtonKt.ToggleIconButton(null, accepted, onCheckedChange, checkIcon, c0_2.e(com.valritro.uanlapp.R.color.lockers_green_checkbox, inner, 0),
                       c0_2.e(com.valritro.uanlapp.R.color.gray_200, inner, 0), inner, 0, 1);
               androidx.activity.l_2.f(SizeKt.k(companion, smallSpacing), inner, 6);
               String acceptText = c0_2.x(com.valritro.uanlapp.R.string.lockers_accept_rules, inner, 0);
               TextStyle acceptStyle = inner.consume(localTypography).getSubtitle1();
               // Same keyed-remember pattern as the checkbox: a ToggleLambda built on the same
               // state is kept while that state object is unchanged.
               inner.startReplaceableGroup(1157296644);
               boolean clickChanged = inner.changed(acceptedRules);
               Object rememberedClick = inner.rememberedValue();
               if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                  rememberedClick = new ToggleLambda(acceptedRules);
                  inner.updateRememberedValue(rememberedClick);
               }

               inner.endReplaceableGroup();
               // The ToggleLambda is the click callback of the accept text, which uses the
               // remembered interaction source.
               TextKt.b(acceptText, ClickableKt.c(companion, source, null, false, null, null, (Function0) rememberedClick, 28), 0L, 0L, null, null, null,
                       0L, null, null, 0L, 0, false, 0, null, acceptStyle, inner, 0, 0, 32764);
               // Closes the accept row's inner groups, its node and outer groups in reverse order
               // before the count row opens.
               inner.endReplaceableGroup();
               inner.endReplaceableGroup();
               inner.endNode();
               inner.endReplaceableGroup();
               inner.endReplaceableGroup();
               Modifier countRowModifier = SizeKt.f(companion, 0.0F, 1);
               inner.startReplaceableGroup(693286680);
               MeasurePolicy countRowPolicy = RowKt.a(rowArrangement, centerVertically, inner, 54);
               inner.startReplaceableGroup(-1323940314);
               Density countRowDensity = inner.consume(localDensity);
               LayoutDirection countRowLayoutDirection = inner.consume(localLayoutDirection);
               ViewConfiguration countRowViewConfiguration = inner.consume(localViewConfiguration);
               Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> countRowContent = LayoutKt.a(countRowModifier);
               if (!(inner.getApplier() instanceof Applier)) {
                  androidx.activity.k_2.t();
                  throw null;
               }

               inner.startReusableNode();
               if (inner.getInserting()) {
                  inner.createNode(constructor);
               } else {
                  inner.useNode();
               }

               inner.disableReusing();
               Intrinsics.checkNotNullParameter(inner, "composer");
               v8.a_2.s(inner, countRowPolicy, setMeasurePolicy);
               v8.a_2.s(inner, countRowDensity, setDensity);
               v8.a_2.s(inner, countRowLayoutDirection, setLayoutDirection);
               v8.a_2.s(inner, countRowViewConfiguration, setViewConfiguration);
               inner.enableReusing();
               Intrinsics.checkNotNullParameter(inner, "composer");
               SkippableUpdater countRowUpdater = (SkippableUpdater) ComposeCalls.skippableUpdater(inner);
               Integer countRowFlags = 0;
               ((ComposableLambdaImpl) (Object) countRowContent).invoke(countRowUpdater, inner, countRowFlags);
               inner.startReplaceableGroup(2058660585);
               inner.startReplaceableGroup(-678309503);
               // The label is a fixed string here, not a resource lookup like the other texts.
               TextKt.b("N\u00famero de lockers", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                       null, inner.consume(localTypography).getSubtitle1(), inner, 6, 0, 32766);
               androidx.activity.l_2.f(SizeKt.h(companion, smallSpacing), inner, 6);
               // Inclusive range from 1 to max_user_lockers: a max of 3 gives "1", "2", "3", and a
               // max of 0 or less gives an empty range and no options.
               IntProgression range = new IntRange(1, lockerSection.getConfiguration().getMax_user_lockers());
               // IntRange is not a Collection, so collectionSizeOrDefault falls back to 10. This
               // only sets the starting capacity; the list still grows for larger maxima.
               ArrayList<String> options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
               Iterator iterator = ((Iterable) range).iterator();
               // nextInt on the IntIterator yields primitive ints, each turned into its decimal
               // string.
               while (((IntProgressionIterator) iterator).hasNext()) {
                  options.add(String.valueOf(((IntIterator) iterator).nextInt()));
               }

               // selectionModel is assigned inside the call so the same view model reference is
               // reused for the button lambda.
               LockersPickViewModel selectionModel;
               // The shown value is String.valueOf of the lockerCount int, matching the option
               // format; for example, a count of 2 shows "2", which is an option when the max is
               // at least 2. The accepted flag is passed as the fifth argument.
               DropdownSelectorKt.DropdownSelector(options, new SetLockersCountLambda(selectionModel = model), null,
                       String.valueOf(((Number) v8.a_2.e(selectionModel.getLockerCount(), null, inner, 8, 1).getValue()).intValue()),
                       LockersPickScreenKt.access$LockersPickContent$lambda$0(acceptedRules), inner, 8, 4);
               n0.k_2.a(inner);
               Modifier.Companion bottomCompanion = Modifier.Companion;
               // A 16-unit spacer separates the count row from the button.
               androidx.activity.l_2.f(SizeKt.g(bottomCompanion, spacing), inner, 6);
               Modifier buttonModifier = SizeKt.f(bottomCompanion, 0.0F, 1);
               // The button is enabled only while the accepted flag is true.
               boolean buttonEnabled = LockersPickScreenKt.access$LockersPickContent$lambda$0(acceptedRules);
               // The click lambda captures the view model, the section and the navigate callback.
               LaunchSectionLoadLambda onPick = new LaunchSectionLoadLambda(selectionModel, lockerSection, onNavigate);
               LockersPickComposables singletons = LockersPickComposables.INSTANCE;
               // The button label comes from the static reserveButtonContent on
               // LockersPickComposables.
               FilledButtonKt.FilledButton(buttonModifier, onPick, buttonEnabled, null, LockersPickComposables.reserveButtonContent, inner, 24582, 8);
               n0.k_2.a(inner);
               Object endInfo = q_2.a;
            }

            return Unit.INSTANCE;
         }

         public ContentLambda() {
            super(2);
         }
      }
      // The surface gets the full-size modifier, and its content is a new ContentLambda passed
      // through the g.b_2 call with the current composer.
      SurfaceKt.a(SizeKt.e(Modifier.Companion, 0.0F, 1), null, 0L, 0L, null, 0.0F,
              (Function2) g.b_2.z(current, 1814741370, true, new ContentLambda()), current, 1572870, 62);
      // A null scope means nothing here needs a restart, so no restart lambda is registered.
      ScopeUpdateScope updateScope = current.endRestartGroup();
      if (updateScope != null) {
         final class RestartLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               Composer restarted = (Composer) composerArg;
               ((Number) changedArg).intValue();
               // Re-invokes the whole screen with the same view model, callback and section, so a
               // restart rebuilds from the same inputs.
               LockersPickScreenKt.LockersPickContent(viewModel, navigate, section, restarted, changed | 1);
               return Unit.INSTANCE;
            }

            public RestartLambda() {
               super(2);
            }
         }
         updateScope.updateScope(new RestartLambda());
      }

   }

   /**
    * Unboxes the state's Boolean. Each read of the accepted flag inside the content lambda goes
    * through this method.
    */
   public static final boolean access$LockersPickContent$lambda$0(MutableState acceptedRules) {
      return (Boolean) acceptedRules.getValue();
   }

   /**
    * The same read under the name the toggle lambdas (ToggleLambda, ToggleStateLambda) call.
    */
   public static final boolean isAccepted(MutableState<Boolean> acceptedRules) {
      // Delegates to the reader above, so both names return the same value.
      return access$LockersPickContent$lambda$0(acceptedRules);
   }
}
