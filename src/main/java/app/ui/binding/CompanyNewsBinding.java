package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zennetra.android_app.domain.entities.trading.CompanyNews;

public abstract class CompanyNewsBinding extends ViewDataBinding {

    /**
     * 0, the same value an unset int mPosition already has.
     */
    public static final int DEFAULT_POSITION;
    public CompanyNews mNews;
    public Double mPercent;
    public int mPosition;

    static {
        DEFAULT_POSITION = 0;
    }

    public CompanyNewsBinding(View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
    }
    /**
     * Subclasses implement these to store the value and schedule a rebind.
     */
    public abstract void setNews(CompanyNews news);

    public abstract void setPosition(int position);

    public abstract void setPercent(Double percent);

    /*
     * The names the news lists use: news and position are the bound values, score is the
     * percentage, and container is the percentage chip (containerPercentStock) of the row.
     */
    public CompanyNews getNews() { return news; }

    public int getPosition() { return position; }

    public Double getScore() { return percent; }

    public void setScore(Double score) { setPercent(score); }

    public View getContainer() {
        View chip = getRoot().findViewById(com.zennetra.android_app.R.id.containerPercentStock);
        return chip != null ? chip : getRoot();
    }

    /** A news row (item_simple_news). */
    public static CompanyNewsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zennetra.android_app.R.layout.item_simple_news, parent, attachToParent);
    }

    // Values as the layout binding keeps them.
    protected com.zennetra.android_app.domain.entities.trading.CompanyNews news;
    protected Double percent;
    protected int position;
}
