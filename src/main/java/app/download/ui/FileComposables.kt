/*
 * Builds the Compose screens for reviewing scanned files and for picker navigation: expandable
 * group cards with per-file and per-group selection, a scrolling list with a floating action, a
 * search panel with a dialog slot, a result card with an animated image, and a stack host for
 * picker screens. File data flows down as FilesGroup and ScannedFile values, and every user action
 * flows back up through lambdas. The composables keep only local UI state: whether a card is
 * expanded, whether the action button shows, and whether the animation has started. FileListPanel
 * renders one SelectionHeader per group, and each expanded header renders one FileRow per file.
 */
package app.download.ui

import androidx.compose.runtime.*

import android.text.format.Formatter
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.domain.file.ScannedFile
import app.domain.file.FilesGroup
import app.navstate.Children
import app.navstate.SlotDialog
import app.navstate.subscribeAsState
import app.picker.PickerChildScreen
import app.picker.PickerRootComponent
import app.picker.SearchComponent as SmartSearchComponent
import app.picker.SmartSearchContent
import app.picker.SmartSearchTopBar
import app.picker.dialog
import app.picker.stack
import app.picker.state
import app.domain.file.isSelected
import app.domain.file.name
import app.ui.components.AppCard
import app.ui.components.AppCardDefaults
import app.ui.components.AppCheckbox
import app.ui.scroll.ScrollDirection
import app.ui.scroll.rememberScrollObserver
import app.theme.LocalAppColors
import app.ui.theme.LocalAppShapes
import app.ui.theme.LocalAppTypography
import app.ui.theme.Paddings
import com.mivetix.cleaner.R

// Minimum height of a file row
val FILE_ROW_MIN_HEIGHT = 44.dp

/**
 * Renders one file as a row with a checkbox, an icon, the name and the formatted size. A tap on
 * the row calls onSelect and a long press calls onLongClick. The checkbox gets no change callback,
 * so selection changes reach the caller only through the row's own click handler.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun FileRow(
  modifier: Modifier = Modifier,
  file: ScannedFile,
  onSelect: () -> Unit,
  onLongClick: () -> Unit,
) {
  Row(
    modifier = modifier
      .combinedClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(),
        onLongClick = onLongClick,
        onClick = onSelect,
      )
      .padding(Paddings.item)
      .fillMaxWidth()
      .heightIn(min = FILE_ROW_MIN_HEIGHT),
    verticalAlignment = Alignment.CenterVertically
  ) {
    AppCheckbox(
      checked = file.isSelected,
      onCheckedChange = null,
      modifier = Modifier.minimumInteractiveComponentSize(),
    )
    Icon(
      painter = painterResource(R.drawable.ic_file),
      contentDescription = stringResource(R.string.files_icon_description),
      modifier = Modifier.size(24.dp),
      tint = LocalAppColors.current.iconTint,
    )
    Spacer(modifier = Modifier.width(8.dp))
    // The weight makes the name take whatever width is left between the icon and the size text, so
    // a long name wraps instead of pushing the size off the row.
    FlowRow(
      modifier = Modifier.weight(1f),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
    ) {
      Text(text = file.name, style = LocalAppTypography.current.body)
    }
    Spacer(modifier = Modifier.width(8.dp))
    val context = LocalContext.current
    // The context supplies the locale and unit strings for the short, human-readable size text.
    val sizeText = Formatter.formatShortFileSize(context, file.size)
    Text(
      text = sizeText,
      color = LocalAppColors.current.textPrimary,
      fontWeight = FontWeight.Bold,
      style = LocalAppTypography.current.body,
    )
  }
}

/**
 * Shows a group as a card whose header holds a tri-state checkbox and a rotating arrow. Tapping
 * the card body toggles expansion, while the checkbox calls onSelect for the whole group. When the
 * card is expanded it lists every file as a FileRow, wiring each row's tap and long press to that
 * file.
 */
@Composable
fun SelectionHeader(
  modifier: Modifier = Modifier,
  group: FilesGroup,
  onSelect: () -> Unit,
  onToggle: (ScannedFile) -> Unit,
  onLongClick: (ScannedFile) -> Unit,
) {
  // Indeterminate when only some of the group's files are selected
  val toggleState = when {
    // All-selected is tested first because a fully selected group would also pass the any-selected
    // test below. A group with no selected file falls through to Off.
    group.isAllSelected() -> ToggleableState.On
    group.files.any { it.isSelected } -> ToggleableState.Indeterminate
    else -> ToggleableState.Off
  }

  // Saveable, so the expanded flag survives configuration changes; every card starts collapsed.
  var expanded by rememberSaveable { mutableStateOf(false) }
  val transition = updateTransition(targetState = expanded, label = "expandTransition")
  // The arrow sits at 0 degrees when expanded and at -90 degrees when collapsed, animated by the
  // same transition that drives the file list.
  val arrowRotation = transition.animateFloat { isExpanded -> if (isExpanded) 0f else -90f }

  AppCard(
    onClick = { expanded = !expanded },
    modifier = modifier.fillMaxWidth(),
    shape = LocalAppShapes.current.card,
    colors = AppCardDefaults.colors(containerColor = LocalAppColors.current.cardContainer),
  ) {
    Column {
      Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Selection stays separate from the card's own click, which only flips expansion.
        TriStateCheckbox(state = toggleState, onClick = onSelect)
        Spacer(modifier = Modifier.weight(1f))
        Icon(
          imageVector = Icons.Default.KeyboardArrowDown,
          contentDescription = null,
          modifier = Modifier.rotate(arrowRotation.value),
        )
      }
      // Driven by the shared transition, so the rows appear and disappear in step with the arrow
      // rotation.
      transition.AnimatedVisibility(visible = { it }) {
        Column {
          // Laid out in a plain Column, so every file of an expanded group is composed at once
          // rather than lazily.
          group.files.forEach { file ->
            FileRow(
              file = file,
              onSelect = { onToggle(file) },
              onLongClick = { onLongClick(file) },
            )
          }
        }
      }
    }
  }
}

/**
 * Lists the groups in a lazy column and overlays a floating button that calls onDeleteSelected.
 * The button shows only while something is selected and the last scroll went up. Group and file
 * callbacks are passed through unchanged, with the group attached to each file toggle.
 */
@Composable
fun FileListPanel(
  modifier: Modifier,
  padding: PaddingValues,
  totalSize: Long,
  selectedSize: Long,
  groups: List<FilesGroup>,
  onSelect: (FilesGroup) -> Unit,
  onToggle: (FilesGroup, ScannedFile) -> Unit,
  onOpenFile: (ScannedFile) -> Unit,
  onDeleteSelected: () -> Unit
) {
  val layoutDirection = LocalLayoutDirection.current
  // Plain remember, so the button's visibility is recomputed after recreation rather than
  // restored.
  val showAction = remember { mutableStateOf(false) }
  val listState = rememberLazyListState()
  val scrollDirection = rememberScrollObserver(listState).direction.value
  val hasSelection = selectedSize > 0L

  // Both effects write the same expression, so the flag refreshes whenever either input changes.
  // For example, with selectedSize of 0 the button stays hidden whatever the scroll direction.
  LaunchedEffect(hasSelection) {
    showAction.value = hasSelection && scrollDirection == ScrollDirection.Up
  }
  LaunchedEffect(scrollDirection) {
    showAction.value = hasSelection && scrollDirection == ScrollDirection.Up
  }

  Box {
    LazyColumn(
      modifier = modifier.padding(Paddings.content).fillMaxSize(),
      state = listState,
      contentPadding = padding,
      verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      items(groups) { group ->
        SelectionHeader(
          group = group,
          onSelect = { onSelect(group) },
          onToggle = { file -> onToggle(group, file) },
          onLongClick = onOpenFile,
        )
      }
    }

    AnimatedVisibility(
      visible = showAction.value,
      modifier = Modifier.align(Alignment.BottomCenter).padding(Paddings.content),
      enter = slideInVertically { it },
      exit = slideOutVertically { it },
    ) {
      FloatingActionButton(
        onClick = onDeleteSelected,
        modifier = Modifier.padding(
          start = padding.calculateStartPadding(layoutDirection),
          end = padding.calculateEndPadding(layoutDirection),
          bottom = padding.calculateBottomPadding(),
        ),
      ) {
        Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
      }
    }
  }
}

/**
 * Hosts the smart search screen for the given component inside a transparent Scaffold, and shows
 * the component's current dialog when its slot holds one.
 */
@Composable
fun ActionPanel(
  padding: PaddingValues,
  component: SmartSearchComponent
) {
  // Collected as Compose state, so the content recomposes with each new value the component emits.
  val state = component.state.collectAsState()

  Scaffold(
    topBar = { SmartSearchTopBar(component = component) },
    containerColor = Color.Transparent,
    contentColor = LocalAppColors.current.textPrimary,
  ) { innerPadding ->
    SmartSearchContent(
      padding = padding,
      innerPadding = innerPadding,
      component = component,
      state = state.value,
    )
  }

  // Read after the Scaffold, so a dialog is drawn on top of the search content.
  val dialogSlot by component.dialog.subscribeAsState()
  // An empty slot leaves child null, and then no dialog is shown.
  val dialog = dialogSlot.child?.instance
  if (dialog != null) {
    SlotDialog(dialog = dialog)
  }
}

/**
 * Shows a fixed result heading and subtitle, an animated image, the given title and an optional
 * info line, stacked and centered.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun FileInfoCard(
  modifier: Modifier,
  title: String,
  info: String?
) {
  val image = AnimatedImageVector.animatedVectorResource(R.drawable.avd_result)

  Column(
    modifier = modifier.padding(16.dp).fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Spacer(modifier = Modifier.height(40.dp))
    Text(
      text = stringResource(R.string.result_title),
      textAlign = TextAlign.Center,
      style = LocalAppTypography.current.title,
    )
    Spacer(modifier = Modifier.height(18.dp))
    Text(text = stringResource(R.string.result_subtitle), style = LocalAppTypography.current.subtitle)
    Spacer(modifier = Modifier.height(18.dp))

    // Starts false so the first frame draws the animation's start state. The effect below then
    // flips it to true, which runs the animation toward its end.
    val atEnd = remember { mutableStateOf(false) }
    Image(
      painter = rememberAnimatedVectorPainter(image, atEnd.value),
      contentDescription = stringResource(R.string.result_animation_description),
      modifier = Modifier.size(190.dp),
    )
    // Plays the animation once when the card is first shown
    LaunchedEffect(Unit) {
      atEnd.value = true
    }

    Spacer(modifier = Modifier.height(40.dp))
    Text(text = title, style = LocalAppTypography.current.body)
    // When info is null, both the spacer and the text are skipped, so the card ends at the title.
    info?.let {
      Spacer(modifier = Modifier.height(24.dp))
      Text(
        text = it,
        color = LocalAppColors.current.textSecondary,
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.body,
      )
    }
  }
}

/**
 * Renders the active child of the picker component's navigation stack as a PickerChildScreen with
 * the given padding.
 */
@Composable
fun PickerChildren(
  modifier: Modifier = Modifier,
  padding: PaddingValues,
  component: PickerRootComponent
) {
  Children(stack = component.stack) { child ->
    PickerChildScreen(child = child.instance, padding = padding)
  }
}
