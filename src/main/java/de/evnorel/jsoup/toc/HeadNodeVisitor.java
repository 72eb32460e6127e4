package de.evnorel.jsoup.toc;

import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

/**
 * Visitor for pre-order work only; tail() never does anything here.
 */
public abstract class HeadNodeVisitor implements NodeVisitor
{

	@Override
	public void tail(Node node, int depth)
	{
		// subclasses only need to implement head()
	}

}
