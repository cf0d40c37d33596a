package com.zenmevia.servicemoneynew.view.force_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 力导向关系图：节点相互排斥、连线像弹簧一样牵引，迭代求出位置后画出节点、名称和关系
 */
public class ForceView extends View {
    private static final int ITERATIONS = 200;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Node> nodes = new ArrayList<>();
    private List<Link> links = new ArrayList<>();

    public ForceView(Context context) {
        this(context, null);
    }

    public ForceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<Node> nodes, List<Link> links) {
        this.nodes = nodes;
        this.links = links;
        layoutNodes();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutNodes();
    }

    private void layoutNodes() {
        int width = getWidth();
        int height = getHeight();
        int count = nodes.size();
        if (width == 0 || height == 0 || count == 0) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        float length = Math.min(width, height) / 3f;
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            float r = nodes.get(i).getLevel() == 0 ? 0 : length;
            nodes.get(i).x = cx + (float) (r * Math.cos(angle));
            nodes.get(i).y = cy + (float) (r * Math.sin(angle));
        }
        float[] dx = new float[count];
        float[] dy = new float[count];
        for (int step = 0; step < ITERATIONS; step++) {
            for (int i = 0; i < count; i++) {
                dx[i] = 0;
                dy[i] = 0;
                for (int j = 0; j < count; j++) {
                    if (i == j) {
                        continue;
                    }
                    float ddx = nodes.get(i).x - nodes.get(j).x;
                    float ddy = nodes.get(i).y - nodes.get(j).y;
                    float dist2 = Math.max(ddx * ddx + ddy * ddy, 1f);
                    float force = length * length / dist2;
                    dx[i] += ddx * force * 0.05f;
                    dy[i] += ddy * force * 0.05f;
                }
            }
            for (Link link : links) {
                int s = nodes.indexOf(link.getSource());
                int t = nodes.indexOf(link.getTarget());
                float ddx = link.getTarget().x - link.getSource().x;
                float ddy = link.getTarget().y - link.getSource().y;
                float dist = (float) Math.max(Math.sqrt(ddx * ddx + ddy * ddy), 1);
                float pull = (dist - length) / dist * 0.1f;
                dx[s] += ddx * pull;
                dy[s] += ddy * pull;
                dx[t] -= ddx * pull;
                dy[t] -= ddy * pull;
            }
            for (int i = 0; i < count; i++) {
                Node node = nodes.get(i);
                if (node.getLevel() == 0) {
                    continue;
                }
                node.x = Math.max(0, Math.min(width, node.x + Math.max(-10, Math.min(10, dx[i]))));
                node.y = Math.max(0, Math.min(height, node.y + Math.max(-10, Math.min(10, dy[i]))));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = 20 * getResources().getDisplayMetrics().density;
        for (Link link : links) {
            Node s = link.getSource();
            Node t = link.getTarget();
            canvas.drawLine(s.x, s.y, t.x, t.y, linePaint);
            canvas.drawText(String.valueOf(link.getRelation()), (s.x + t.x) / 2, (s.y + t.y) / 2, textPaint);
        }
        for (Node node : nodes) {
            nodePaint.setColor(node.getLevel() == 0 ? 0xFF00A6EB : 0xFFEB9000);
            canvas.drawCircle(node.x, node.y, radius, nodePaint);
            canvas.drawText(String.valueOf(node.getName()), node.x, node.y + radius + textPaint.getTextSize(), textPaint);
        }
    }
}
