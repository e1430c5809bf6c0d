/*
 * Renders the large-files screen and its result view. LargeFilesScreen collects the view model's
 * UI state and hands the sizes and groups to LargeFileGroupList, which shows one FileGroupCard per
 * group; each card expands into FileItemCard rows. Taps only call back up to the view model
 * (toggleGroup, toggleFile, deleteSelected), so selection lives in the view model's state and the
 * composables only redraw what it emits. A pending dialog request is collected from a separate
 * state and shown on top. LargeFilesResultContent draws the outcome message over a gradient with a
 * one-shot animated vector.
 */
package app.ui.compose

import com.mivetix.cleaner.R

import android.text.format.Formatter
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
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
import androidx.compose.foundation.layout.WindowInsets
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
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.largefiles.LargeFilesDialog
import app.largefiles.LargeFilesResult
import app.largefiles.LargeFilesTopBar
import app.largefiles.LargeFilesViewModel
import app.services.FileGroup
import app.services.FileRecord
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.theme.Spacing
import app.ui.components.AppCard
import app.ui.components.AppCardDefaults
import app.ui.components.AppCheckbox
import app.ui.components.GradientBackground
import app.ui.scroll.ScrollDirection
import app.ui.scroll.rememberScrollTracker

/**
 * Minimum height for the content of each FileItemCard row, applied inside the row's padding.
 */
val FileItemMinHeight = 44.dp

/**
 * Draws one file as a row of checkbox, icon, name and size, where a tap and a long press on the
 * row both go to the caller's handlers.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun FileItemCard(
    modifier: Modifier = Modifier,
    file: FileRecord,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    // The clickable comes before padding, so the ripple and touch area cover the padding too;
    // heightIn comes after it, so the row is FileItemMinHeight plus its vertical padding at the
    // least.
    Row(
        modifier = modifier
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onLongClick = onLongClick,
                onClick = onClick,
            )
            .padding(Spacing.itemPadding)
            .fillMaxWidth()
            .heightIn(min = FileItemMinHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With onCheckedChange null the checkbox only mirrors file.isSelected and takes no clicks
        // of its own, so every toggle goes through the row's click handlers;
        // minimumInteractiveComponentSize keeps it the same size as a clickable checkbox so rows
        // stay aligned.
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
        Spacer(Modifier.width(8.dp))
        // The weight lets the name take whatever width is left, which keeps the size text pinned
        // to the end of the row.
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        ) {
            Text(text = file.name)
        }
        Spacer(Modifier.width(8.dp))
        // Formats bytes for the current locale, e.g. 1,500,000 bytes gives a short string like 1.5
        // MB.
        Text(
            text = Formatter.formatShortFileSize(LocalContext.current, file.size),
            color = LocalAppColors.current.onBackground,
            fontWeight = FontWeight.Bold,
            style = LocalAppTypography.current.body,
        )
    }
}

/**
 * Shows a group as a card with a tri-state checkbox for the whole group and a collapsible list of
 * its files.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun FileGroupCard(
    modifier: Modifier = Modifier,
    group: FileGroup,
    onToggleSelection: () -> Unit,
    onFileToggle: (FileRecord) -> Unit,
) {
    val files = group.files
    // All files selected (or none present) -> On, some selected -> Indeterminate, none selected -> Off
    val selectionState = when {
        files.all { it.isSelected } -> ToggleableState.On
        files.any { it.isSelected } -> ToggleableState.Indeterminate
        else -> ToggleableState.Off
    }
    // Starts collapsed; rememberSaveable keeps the expanded flag across activity recreation.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // One transition drives both the arrow rotation and the file list visibility, so the two
    // animate in step.
    val transition = updateTransition(isExpanded, label = "expandTransition")
    // 0 degrees leaves the down arrow as is when expanded; -90 turns it a quarter
    // counterclockwise, so it points sideways when collapsed.
    val arrowRotation by transition.animateFloat { expanded -> if (expanded) 0f else -90f }
    // A click anywhere on the card except the checkbox toggles expansion; it does not change
    // selection.
    AppCard(
        onClick = { isExpanded = !isExpanded },
        modifier = modifier.fillMaxWidth(),
        shape = LocalAppShapes.current.card,
        colors = AppCardDefaults.colors(containerColor = LocalAppColors.current.surface),
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // What a click does in the Indeterminate state is left to the caller's
                // onToggleSelection.
                TriStateCheckbox(state = selectionState, onClick = onToggleSelection)
                Spacer(Modifier.weight(1f))
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.rotate(arrowRotation),
                )
            }
            // The lambda gets the transition's boolean state, so the file rows are present only
            // while the card is expanded or animating to or from it.
            transition.AnimatedVisibility(visible = { it }) {
                Column {
                    // Rows are laid out eagerly, not lazily, so every file of an expanded group is
                    // composed at once.
                    files.forEach { file ->
                        FileItemCard(
                            file = file,
                            onClick = { onFileToggle(file) },
                            onLongClick = { onFileToggle(file) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows a header with selected and total size, then the groups, with a delete button that slides
 * in over the bottom of the list.
 */
@Composable
fun LargeFileGroupList(
    modifier: Modifier,
    contentPadding: PaddingValues,
    totalSize: Long,
    selectedSize: Long,
    groups: List<FileGroup>,
    onToggleGroup: (FileGroup) -> Unit,
    onToggleFile: (FileGroup, FileRecord) -> Unit,
    onDeleteClick: () -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    // Selection is judged by bytes, so a selection made only of zero-byte files counts as none
    // here.
    val hasSelection = selectedSize > 0L
    var showActionBar by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val scrollDirection = rememberScrollTracker(listState).direction
    // Each of these two effects reruns the same rule when one of its inputs changes and reads the
    // other's current value, so the bar shows only while something is selected and the list is not
    // scrolling down; scrolling down hides it, and any other direction brings it back.
    LaunchedEffect(hasSelection) {
        showActionBar = hasSelection && scrollDirection != ScrollDirection.Down
    }
    LaunchedEffect(scrollDirection) {
        showActionBar = hasSelection && scrollDirection != ScrollDirection.Down
    }
    // The Box lets the action bar overlay the list rather than take layout space from it.
    Box {
        // The outer modifier padding shrinks the list itself, while contentPadding is applied
        // inside the scroll area, so items can scroll through that inset space.
        LazyColumn(
            modifier = modifier.padding(Spacing.contentPadding).fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Header reads as selected size, then total size, e.g. "1.5 MB / 4.0 MB".
            item {
                val context = LocalContext.current
                Text(
                    text = Formatter.formatShortFileSize(context, selectedSize) + " / " +
                        Formatter.formatShortFileSize(context, totalSize),
                )
            }
            items(groups) { group ->
                FileGroupCard(
                    group = group,
                    onToggleSelection = { onToggleGroup(group) },
                    onFileToggle = { file -> onToggleFile(group, file) },
                )
            }
        }
        // An offset of fullHeight starts and ends the slide exactly one bar height below its
        // place, so it enters from and leaves toward the bottom edge.
        AnimatedVisibility(
            visible = showActionBar,
            modifier = Modifier.align(Alignment.BottomCenter).padding(Spacing.contentPadding),
            enter = slideInVertically { fullHeight -> fullHeight },
            exit = slideOutVertically { fullHeight -> fullHeight },
        ) {
            // Padding from contentPadding's start, end and bottom keeps the button clear of the
            // same insets the list content avoids; enabled turns false as soon as the selection
            // empties, even while the exit animation still runs.
            Button(
                onClick = onDeleteClick,
                enabled = hasSelection,
                modifier = Modifier.padding(
                    start = contentPadding.calculateStartPadding(layoutDirection),
                    end = contentPadding.calculateEndPadding(layoutDirection),
                    bottom = contentPadding.calculateBottomPadding(),
                ),
            ) {
                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
            }
        }
    }
}

/**
 * Shows the fixed result title and subtitle, an animated image, the given message and, if present,
 * an error line.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun LargeFilesMessage(
    modifier: Modifier,
    message: String,
    error: String?,
) {
    val animatedImage = AnimatedImageVector.animatedVectorResource(R.drawable.avd_result)
    Column(
        modifier = modifier.padding(16.dp).fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val typography = LocalAppTypography.current
        Spacer(Modifier.height(40.dp))
        Text(
            text = stringResource(R.string.result_title),
            textAlign = TextAlign.Center,
            style = typography.title,
        )
        Spacer(Modifier.height(18.dp))
        Text(
            text = stringResource(R.string.result_subtitle),
            style = typography.subtitle,
        )
        Spacer(Modifier.height(18.dp))
        // Flipping this from false to true makes the painter animate from the start to the end
        // state; it is not saved, so a recreated screen plays it again.
        var atEnd by remember { mutableStateOf(false) }
        Image(
            painter = rememberAnimatedVectorPainter(animatedImage, atEnd),
            contentDescription = stringResource(R.string.result_animation_description),
            modifier = Modifier.size(190.dp),
        )
        // Start the animation once on first composition
        LaunchedEffect(Unit) {
            atEnd = true
        }
        Spacer(Modifier.height(40.dp))
        Text(
            text = message,
            style = typography.body,
        )
        // The error text and its spacer appear only when error is non-null, below the message in
        // the theme's error color.
        if (error != null) {
            Spacer(Modifier.height(24.dp))
            Text(
                text = error,
                color = LocalAppColors.current.error,
                textAlign = TextAlign.Center,
                style = typography.body,
            )
        }
    }
}

/**
 * Binds the view model to the list screen and to its confirmation dialog.
 */
@Composable
fun LargeFilesScreen(
    viewModel: LargeFilesViewModel,
    contentPadding: PaddingValues,
) {
    // Each new uiState emission recomposes the list with fresh sizes and groups.
    val uiState by viewModel.uiState.collectAsState()
    // Transparent container lets the background behind show through, and zero window insets stop
    // the Scaffold adding system insets, leaving those to contentPadding.
    Scaffold(
        topBar = { LargeFilesTopBar(viewModel = viewModel) },
        containerColor = Color.Transparent,
        contentColor = LocalAppColors.current.onBackground,
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { innerPadding ->
        LargeFileGroupList(
            modifier = Modifier.padding(innerPadding),
            contentPadding = contentPadding,
            totalSize = uiState.totalSize,
            selectedSize = uiState.selectedSize,
            groups = uiState.groups,
            onToggleGroup = viewModel::toggleGroup,
            onToggleFile = viewModel::toggleFile,
            onDeleteClick = viewModel::deleteSelected,
        )
    }
    // Dialog state is collected apart from uiState; no dialog is drawn while there is no pending
    // request or its payload is null.
    val dialogRequest = viewModel.dialogState.collectAsState().value.pending?.payload
    if (dialogRequest != null) {
        LargeFilesDialog(request = dialogRequest)
    }
}

/**
 * Shows a LargeFilesResult as the result message on a vertical gradient from the theme's top to
 * bottom gradient colors, padded by contentPadding.
 */
@Composable
fun LargeFilesResultContent(
    modifier: Modifier = Modifier,
    result: LargeFilesResult,
    contentPadding: PaddingValues,
) {
    val colors = LocalAppColors.current
    GradientBackground(
        brush = Brush.verticalGradient(listOf(colors.gradientTop, colors.gradientBottom)),
    ) {
        LargeFilesMessage(
            modifier = Modifier.padding(contentPadding),
            message = result.message,
            error = result.error,
        )
    }
}
