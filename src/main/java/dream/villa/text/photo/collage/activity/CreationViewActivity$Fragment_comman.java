package dream.villa.text.photo.collage.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dream.villa.text.photo.collage.R;

/**
 * One pager page that shows filePaths[pageIndex] in the imgRow view.
 */
public class CreationViewActivity$Fragment_comman extends Fragment {

    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    public static final String ARG_FILE_PATH_KEY = "FILE_PATH";
    private int pageIndex;
    ImageView previewImage;
    String[] filePaths;


    /**
     * Page and paths travel in the arguments bundle, which survives fragment recreation, unlike
     * constructor parameters.
     */
    public static CreationViewActivity$Fragment_comman newInstance(int page, String[] filePaths) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        args.putStringArray(ARG_FILE_PATH_KEY, filePaths);
        CreationViewActivity$Fragment_comman fragment = new CreationViewActivity$Fragment_comman();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageIndex = getArguments().getInt(ARG_PAGE_KEY);
        filePaths = getArguments().getStringArray(ARG_FILE_PATH_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.creationview_fragment, container, false);
        ImageView myImage = (ImageView) myFragmentView.findViewById(R.id.imgRow);
        previewImage = (ImageView) myFragmentView.findViewById(R.id.imgPreview);
        try {
            // Null paths leave the page blank; an index outside the array throws and is caught
            // below.
            if (filePaths != null) {
                Glide.with(getActivity())
                        .load(filePaths[pageIndex])
                        .crossFade()
                        .listener(new ImageLoadListener(this))
                        .into(myImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return myFragmentView;
    }
}
