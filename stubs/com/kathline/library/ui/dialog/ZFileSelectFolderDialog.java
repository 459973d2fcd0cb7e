package com.kathline.library.ui.dialog;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Replacement of the file-manager library's folder picker (com.kathline.library, not served here),
 * written from the app's calls; it keeps the library's names. It starts at the root of
 * the shared storage and lists the sub folders of the current folder (by name, hidden ones left
 * out); a tap enters one, "上一级" goes back up, "确定" hands the current folder's path to the
 * listener and closes.
 */
public class ZFileSelectFolderDialog extends DialogFragment {

    private static final String TITLE = "title";

    private SelectFolderListener listener;
    private final File root = Environment.getExternalStorageDirectory();
    private File folder = root;
    private final List<File> subFolders = new ArrayList<>();
    private TextView pathView;
    private Button upButton;
    private ArrayAdapter<String> adapter;

    public static ZFileSelectFolderDialog newInstance(String title) {
        ZFileSelectFolderDialog dialog = new ZFileSelectFolderDialog();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        dialog.setArguments(args);
        return dialog;
    }

    public void setSelectFolderListener(SelectFolderListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(requireContext());
        titleView.setText(requireArguments().getString(TITLE));
        titleView.setTextSize(18);
        layout.addView(titleView);
        pathView = new TextView(requireContext());
        layout.addView(pathView);

        ListView listView = new ListView(requireContext());
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> open(subFolders.get(position)));
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (320 * getResources().getDisplayMetrics().density)));

        LinearLayout buttons = new LinearLayout(requireContext());
        upButton = new Button(requireContext());
        upButton.setText("上一级");
        upButton.setOnClickListener(v -> open(folder.getParentFile()));
        buttons.addView(upButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button confirmButton = new Button(requireContext());
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(v -> {
            listener.invoke(folder.getPath());
            dismiss();
        });
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(buttons);

        open(folder);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void open(File folder) {
        this.folder = folder;
        pathView.setText(folder.getPath());
        upButton.setEnabled(!folder.equals(root));
        subFolders.clear();
        File[] children = folder.listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory() && !child.getName().startsWith(".")) {
                    subFolders.add(child);
                }
            }
        }
        adapter.clear();
        for (File subFolder : subFolders) {
            adapter.add(subFolder.getName());
        }
    }

    public interface SelectFolderListener {
        void invoke(String folderPath);
    }
}
